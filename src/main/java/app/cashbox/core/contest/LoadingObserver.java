package app.cashbox.core.contest;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;

import app.base.ViewUtils;

/** A page has arrived: the progress bar gives way to the list. */
public final class LoadingObserver implements Observer<Boolean> {
    private final ContestActivity activity;

    public LoadingObserver(ContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        ViewUtils.hide(activity.findViewById(R.id.progress_bar));
        ViewUtils.show(activity.findViewById(R.id.contest_swipe_refresh));
    }
}
