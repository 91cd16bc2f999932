/*
 * Shows a short something_went_wrong toast on the fragment each time the error flag arrives as
 * true. A false value does nothing.
 */
package app.cashbox.core.earnings;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.earnings.EarningsFragment;

/** A page could not be loaded: says so. */
public final class EarningsErrorObserver implements Observer<Boolean> {
    private final EarningsFragment activity;

    public EarningsErrorObserver(EarningsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean error) {
        if (error) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
