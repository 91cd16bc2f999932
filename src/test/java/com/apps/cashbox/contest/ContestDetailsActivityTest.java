/*
 * Tests the contest details screen, which reads CONTEST_ID from its intent. For contest c1, the
 * test waits until the standing is bound. It then checks the name, the position "Position: 2 of
 * 4", the points, a visible standing block and a hidden loader. A blank id must show the error
 * toast and finish during setup, with no waiting.
 */
package com.apps.cashbox.contest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContestDetailsActivityTest extends TestSupport {
    private ContestDetailsActivity open(String id) throws Exception {
        Intent intent = new Intent().putExtra("CONTEST_ID", id);
        return Robolectric.buildActivity(ContestDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void fillsTheContestWithTheUsersStanding() throws Exception {
        ContestDetailsActivity activity = open("c1");
        TextView position = activity.findViewById(R.id.tv_position);
        // The position text is empty until the response is bound, so non-empty text marks the end
        // of the load.
        TestSupport.waitFor(() -> position.getText().length() > 0);
        assertEquals("Weekly Quiz Cup", ((TextView) activity.findViewById(R.id.tv_contest_name)).getText().toString());
        assertEquals("Position: 2 of 4", position.getText().toString());
        assertEquals("Points: 90", ((TextView) activity.findViewById(R.id.tv_points)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_standing).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loader).getVisibility());
    }

    @Test
    public void blankIdToastsAndCloses() throws Exception {
        // A single space counts as blank; the toast and finish are checked right after setup.
        ContestDetailsActivity activity = open(" ");
        assertEquals("Something Went Wrong!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
