/*
 * Observes a Boolean and passes it straight to ViewUtils.setVisible for the fragment's tv_no_data
 * view. Because requireView throws when the fragment has no view, an emission arriving then fails.
 */
package cashbox.app.core.offer;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.offer.OfferWallFragment;

import app.base.ViewUtils;

/** Shows the no-data text while the wall has no offers. */
public final class WallCountObserver implements Observer<Boolean> {
    private final OfferWallFragment fragment;

    public WallCountObserver(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean noData) {
        ViewUtils.setVisible(fragment.requireView().findViewById(R.id.tv_no_data), noData);
    }
}
