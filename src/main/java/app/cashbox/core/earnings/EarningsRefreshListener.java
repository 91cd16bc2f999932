package app.cashbox.core.earnings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.earnings.EarningsFragment;

/** Pull to refresh loads the earnings again from the first page. */
public final class EarningsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final EarningsFragment activity;

    public EarningsRefreshListener(EarningsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.getViewModel().refresh();
    }
}
