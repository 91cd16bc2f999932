/*
 * Tests that a failed results load offers a retry that recovers. The stub is stopped before the
 * screen is built, so the first load fails and the retry view shows. A new stub is started and
 * retry clicked. Then the position, points and winners must show and the retry view must hide. The
 * winners are three lines joined by newlines. With storage granted, the share layout starts an
 * intent whose text names the contest and a referral link.
 */
package com.apps.cashbox.contest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cashbox.core.base.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class ContestResultsActivityTest extends TestSupport {
    @Test
    public void failedLoadShowsRetryThatLoadsTheStandingAndWinners() throws Exception {
        // Stopped before the build, so the first request finds no server.
        stub.stop();
        ContestResultsActivity activity = Robolectric.buildActivity(ContestResultsActivity.class, new Intent().putExtra("CONTEST_ID", "c3")).setup().get();
        View retry = activity.findViewById(R.id.tv_refresh_no_data);
        TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // startStub sets the base URL setting to the new port; reassigning the field lets the
        // @After hook stop this server.
        stub = TestSupport.startStub();
        retry.performClick();
        TextView position = activity.findViewById(R.id.tv_position);
        TestSupport.waitFor(() -> position.getText().length() > 0);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("Position: 3 of 5", position.getText().toString());
        assertEquals("Points: 180", ((TextView) activity.findViewById(R.id.tv_points)).getText().toString());
        assertEquals("1. Kiran (300 points)\n2. Asha (250 points)\n3. You (180 points)", ((TextView) activity.findViewById(R.id.tv_winners)).getText().toString());
        // Storage is granted first so the share click proceeds instead of requesting it.
        shadowOf(activity.getApplication()).grantPermissions(BaseActivity.STORAGE);
        activity.findViewById(R.id.lyt_share_contest).performClick();
        // The share intent is started after looper work, so the test waits for it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("I took part in May Mega Contest! Join with my referral code RAHUL: https://example.com/invite/RAHUL",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }
}
