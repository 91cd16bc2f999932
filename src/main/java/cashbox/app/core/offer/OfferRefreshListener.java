/*
 * On a pull-to-refresh gesture, asks the offer wall's view model to refresh, which reloads from
 * the first page.
 */
package cashbox.app.core.offer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.offer.OfferWallFragment;

/** Pull to refresh reloads the wall from page 1. */
public final class OfferRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final OfferWallFragment fragment;

    public OfferRefreshListener(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getWallViewModel().refresh();
    }
}
