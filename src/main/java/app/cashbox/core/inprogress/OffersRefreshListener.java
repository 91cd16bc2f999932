/*
 * On a pull-to-refresh gesture, asks the fragment's in-progress view model to refresh. What a
 * refresh reloads is decided in the base view model.
 */
package app.cashbox.core.inprogress;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.inprogress.InProgressOffersFragment;

/** Pull to refresh reloads the in-progress offers from page 1. */
public final class OffersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final InProgressOffersFragment activity;

    public OffersRefreshListener(InProgressOffersFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.getOffersViewModel().refresh();
    }
}
