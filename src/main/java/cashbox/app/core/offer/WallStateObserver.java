/*
 * Observes a Boolean and, on each emission, hides progress_bar and shows offer_swipe_refresh
 * through ViewUtils.
 */
package cashbox.app.core.offer;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.offer.OfferWallFragment;

import app.base.ViewUtils;

/** A page has arrived: the progress bar gives way to the list. */
public final class WallStateObserver implements Observer<Boolean> {
    private final OfferWallFragment fragment;

    public WallStateObserver(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        // Hiding and then showing in one callback swaps the two views. The loading value is
        // ignored, so false and true act alike.
        ViewUtils.hide(fragment.requireView().findViewById(R.id.progress_bar));
        ViewUtils.show(fragment.requireView().findViewById(R.id.offer_swipe_refresh));
    }
}
