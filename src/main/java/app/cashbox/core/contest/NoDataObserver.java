/*
 * Shows the no-data text while the flag is true and removes it otherwise; the paging base sets the
 * flag from whether the adapter list is empty after each load.
 */
package app.cashbox.core.contest;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;

import app.base.ViewUtils;

public final class NoDataObserver implements Observer<Boolean> {
    private final ContestActivity activity;

    public NoDataObserver(ContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean noData) {
        ViewUtils.setVisible(activity.findViewById(R.id.tv_no_data), noData);
    }
}
