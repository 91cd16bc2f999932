/*
 * Observes a Boolean and turns off the offer_swipe_refresh spinner whatever value arrives, without
 * reading the value.
 */
package cashbox.app.core.offer;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.offer.OfferWallFragment;

/** Stops the pull-to-refresh spinner once a load ends. */
public final class WallRefreshObserver implements Observer<Boolean> {
    private final OfferWallFragment fragment;

    public WallRefreshObserver(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any emission, true or false, stops the refresh. requireView throws if the emission comes
     * while the fragment has no view.
     */
    @Override
    public void onChanged(Boolean stop) {
        ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }
}
