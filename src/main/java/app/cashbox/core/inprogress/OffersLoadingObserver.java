package app.cashbox.core.inprogress;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.inprogress.InProgressOffersFragment;

import app.base.ViewUtils;

/** A page has arrived: the progress bar gives way to the list and the refresh spinner stops. */
public final class OffersLoadingObserver implements Observer<Boolean> {
    private final InProgressOffersFragment activity;

    public OffersLoadingObserver(InProgressOffersFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.offer_swipe_refresh);
        ViewUtils.hide(activity.findViewById(R.id.progress_bar));
        ViewUtils.show(refresh);
        refresh.setRefreshing(false);
    }
}
