/*
 * Pull handler for the contest list. Offline it shows a toast and stops the spinner. While a page
 * is loading it stops the spinner quietly. Otherwise it restarts paging.
 */
package app.cashbox.core.contest;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;

/** A pull reloads from the first page, unless offline or a page is loading. */
public final class ContestRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ContestActivity activity;

    public ContestRefreshListener(ContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Without this the spinner would keep turning, since no page would arrive to stop it
        // through ContestListObserver.
        if (!activity.checkConnection(true) || activity.getViewModel().isLoading) {
            ((SwipeRefreshLayout) activity.findViewById(R.id.contest_swipe_refresh)).setRefreshing(false);
            return;
        }
        activity.getViewModel().refresh();
    }
}
