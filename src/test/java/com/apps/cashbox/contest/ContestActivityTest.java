/*
 * Tests the contest list against a fresh stub server. The test waits until all seven contests are
 * listed and no load is running. It then checks the first row's name. Clicking rows 0 and 1 opens
 * contest details, and row 2 opens contest results. Each started intent must carry the row's id
 * under CONTEST_ID.
 */
package com.apps.cashbox.contest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContestActivityTest extends TestSupport {
    @Test
    public void listsContestsPageByPageAndOpensEachByStatus() throws Exception {
        ContestActivity activity = Robolectric.buildActivity(ContestActivity.class).setup().get();
        RecyclerView list = activity.getRecyclerView();
        // Seven is the count the stub data yields; also waiting on isLoading makes sure no further
        // page request is pending.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 7 && !activity.getViewModel().isLoading);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contest_name);
        assertEquals("Weekly Quiz Cup", name.getText().toString());
        assertOpens(activity, 0, ContestDetailsActivity.class, "c1");
        assertOpens(activity, 1, ContestDetailsActivity.class, "c2");
        assertOpens(activity, 2, ContestResultsActivity.class, "c3");
    }

    private static void assertOpens(ContestActivity activity, int row, Class<?> screen, String id) {
        activity.getRecyclerView().findViewHolderForAdapterPosition(row).itemView.performClick();
        // Runs any work the click posted before reading the started intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("CONTEST_ID"));
    }
}
