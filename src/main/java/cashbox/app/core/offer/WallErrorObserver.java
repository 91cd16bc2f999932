/*
 * Observes a Boolean error flag and shows a short something_went_wrong toast each time true
 * arrives. False does nothing.
 */
package cashbox.app.core.offer;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.offer.OfferWallFragment;

/** Tells the user when a page could not be loaded. */
public final class WallErrorObserver implements Observer<Boolean> {
    private final OfferWallFragment fragment;

    public WallErrorObserver(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean error) {
        // Auto-unboxing means a null value throws here rather than counting as false.
        if (error) {
            Toast.makeText(fragment.requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
