package app.cashbox.core.inprogress;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.inprogress.InProgressOffersFragment;

import app.base.ViewUtils;

/** Shows the no-data text while the user has no offers in progress. */
public final class OffersEmptyObserver implements Observer<Boolean> {
    private final InProgressOffersFragment activity;

    public OffersEmptyObserver(InProgressOffersFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean noData) {
        ViewUtils.setVisible(activity.findViewById(R.id.tv_no_data), noData);
    }
}
