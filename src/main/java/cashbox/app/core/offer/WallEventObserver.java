package cashbox.app.core.offer;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.offer.OfferWallFragment;

import app.base.ViewUtils;

/** Shows the progress bar while the first page is on its way. */
public final class WallEventObserver implements Observer<Boolean> {
    private final OfferWallFragment fragment;

    public WallEventObserver(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean progress) {
        ViewUtils.setVisible(fragment.requireView().findViewById(R.id.progress_bar), progress);
    }
}
