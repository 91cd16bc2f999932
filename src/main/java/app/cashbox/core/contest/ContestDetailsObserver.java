/*
 * Fills the contest details screen from a (success, model) pair. The loader is hidden on every
 * update. Then either the no-data text or the details block is shown. Only on success are the
 * model's name, description, start–end range, status, points and position written into their
 * TextViews.
 */
package app.cashbox.core.contest;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestDetailsActivity;
import com.apps.cashbox.models.ContestResultsModel;

import app.base.ViewUtils;
import kotlin.Pair;

/** Fills the details screen; the user's standing shows while the contest is live. */
public final class ContestDetailsObserver implements Observer<Pair<Boolean, ContestResultsModel>> {
    private final ContestDetailsActivity activity;

    public ContestDetailsObserver(ContestDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<Boolean, ContestResultsModel> result) {
        ViewUtils.hide(activity.findViewById(R.id.rl_loader));
        // Both views are driven from the same flag in opposite directions, so exactly one of them
        // shows after each update.
        ViewUtils.setVisible(activity.findViewById(R.id.tv_no_data), !result.getFirst());
        ViewUtils.setVisible(activity.findViewById(R.id.ll_details), result.getFirst());
        // On failure the second value of the pair is never read.
        if (!result.getFirst()) {
            return;
        }
        ContestResultsModel contest = result.getSecond();
        ((TextView) activity.findViewById(R.id.tv_contest_name)).setText(contest.getName());
        ((TextView) activity.findViewById(R.id.tv_contest_description)).setText(contest.getDescription());
        ((TextView) activity.findViewById(R.id.tv_contest_dates)).setText(contest.getStartDate() + " - " + contest.getEndDate());
        ((TextView) activity.findViewById(R.id.tv_contest_status)).setText(contest.getCurrentStatus());
        ((TextView) activity.findViewById(R.id.tv_points)).setText(activity.getString(R.string.contest_points, contest.getCurrentPoints()));
        ((TextView) activity.findViewById(R.id.tv_position)).setText(activity.getString(R.string.contest_position, contest.getCurrentPosition(), contest.getTotalParticipants()));
        // String equality, case included: the status text must match LIVE_STATUS exactly for the
        // standing block to show.
        ViewUtils.setVisible(activity.findViewById(R.id.ll_standing), activity.LIVE_STATUS.equals(contest.getCurrentStatus()));
    }
}
