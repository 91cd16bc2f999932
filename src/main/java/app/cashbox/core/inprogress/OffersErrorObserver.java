/*
 * Shows a short something_went_wrong toast on the in-progress offers fragment whenever the error
 * flag arrives as true. A false value is ignored.
 */
package app.cashbox.core.inprogress;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.inprogress.InProgressOffersFragment;

/** Tells the user when a page could not be loaded. */
public final class OffersErrorObserver implements Observer<Boolean> {
    private final InProgressOffersFragment activity;

    public OffersErrorObserver(InProgressOffersFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean error) {
        if (error) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
