/*
 * Acts on the tapped contest. It first clears selectedContest, so each tap is handled once. It
 * then starts the chosen screen with the contest id under "CONTEST_ID".
 */
package app.cashbox.core.contest;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.apps.cashbox.contest.ContestActivity;
import com.apps.cashbox.contest.ContestDetailsActivity;
import com.apps.cashbox.contest.ContestResultsActivity;
import com.apps.cashbox.models.ContestListModel;

/** Opens the tapped contest: details while it is live or upcoming, else its results. */
public final class ContestStatusObserver implements Observer<ContestListModel> {
    private final ContestActivity activity;

    public ContestStatusObserver(ContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ContestListModel contest) {
        // Null is the cleared state that this observer sets itself, and the setValue below calls
        // onChanged again with it.
        if (contest == null) {
            return;
        }
        activity.getViewModel().selectedContest.setValue(null);
        String status = contest.getCurrentStatus();
        // Exact, case-sensitive match; any other status, null included, goes to the results
        // screen.
        Class<?> screen = "Live".equals(status) || "Upcoming".equals(status) ? ContestDetailsActivity.class : ContestResultsActivity.class;
        activity.startActivity(new Intent(activity, screen).putExtra("CONTEST_ID", contest.getId()));
    }
}
