package app.cashbox.core.earnings;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.earnings.EarningsFragment;

import app.base.ViewUtils;

/** A page has arrived: the loader and the refresh spinner give way to the list. */
public final class EarningsLoadingObserver implements Observer<Boolean> {
    private final EarningsFragment activity;

    public EarningsLoadingObserver(EarningsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        ViewUtils.hide(activity.findViewById(R.id.ll_loader));
        ((SwipeRefreshLayout) activity.findViewById(R.id.earnings_swipe_refresh)).setRefreshing(false);
    }
}
