package app.cashbox.core.inprogress;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.inprogress.InProgressOffersFragment;

import app.base.ViewUtils;

/** Shows the progress bar while the first page is on its way. */
public final class OffersProgressObserver implements Observer<Boolean> {
    private final InProgressOffersFragment activity;

    public OffersProgressObserver(InProgressOffersFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean progress) {
        ViewUtils.setVisible(activity.findViewById(R.id.progress_bar), progress);
    }
}
