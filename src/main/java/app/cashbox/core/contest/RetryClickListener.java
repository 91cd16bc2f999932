/*
 * The animation always plays as feedback, but the results reload only when a network is connected;
 * offline, checkConnection shows its toast instead.
 */
package app.cashbox.core.contest;

import android.view.View;
import android.view.animation.Animation;

import com.apps.cashbox.contest.ContestResultsActivity;

/** Shakes the retry control and loads the results again. */
public final class RetryClickListener implements View.OnClickListener {
    private final ContestResultsActivity activity;
    private final Animation animation;

    public RetryClickListener(ContestResultsActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(animation);
        if (activity.checkConnection(true)) {
            activity.loadContestResults();
        }
    }
}
