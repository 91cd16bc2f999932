/*
 * Passes each Boolean emitted for the earnings list's empty state to ViewUtils.setVisible, applied
 * to the fragment's tv_no_data view.
 */
package app.cashbox.core.earnings;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.earnings.EarningsFragment;

import app.base.ViewUtils;

/** Shows the no-earnings text while the list is empty. */
public final class EarningsEmptyObserver implements Observer<Boolean> {
    private final EarningsFragment activity;

    public EarningsEmptyObserver(EarningsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean empty) {
        ViewUtils.setVisible(activity.findViewById(R.id.tv_no_data), empty);
    }
}
