/*
 * Shows a generic toast only when the flag is true; the false that the paging base sets after each
 * successful page does nothing.
 */
package app.cashbox.core.contest;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;

/** Tells the user that a page could not be loaded. */
public final class ErrorObserver implements Observer<Boolean> {
    private final ContestActivity activity;

    public ErrorObserver(ContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean error) {
        if (error) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
