/*
 * Fills the contest results screen from a (success, model) pair and prepares sharing. The loader
 * is always hidden. On failure the refresh/no-data text shows and nothing else is read. On success
 * it writes name, points and position, lists the winners, stores a title and share message on the
 * activity, and wires the share control.
 */
package app.cashbox.core.contest;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestResultsActivity;
import com.apps.cashbox.models.ContestResultsModel;
import com.apps.cashbox.models.ContestWinners;

import app.base.ViewUtils;
import kotlin.Pair;

/** Shows the user's standing and the winners, and makes the results ready to share. */
public final class ContestResultsObserver implements Observer<Pair<Boolean, ContestResultsModel>> {
    private final ContestResultsActivity activity;

    public ContestResultsObserver(ContestResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<Boolean, ContestResultsModel> result) {
        ViewUtils.hide(activity.findViewById(R.id.rl_loader));
        ViewUtils.setVisible(activity.findViewById(R.id.tv_refresh_no_data), !result.getFirst());
        ViewUtils.setVisible(activity.findViewById(R.id.ll_results), result.getFirst());
        if (!result.getFirst()) {
            return;
        }
        ContestResultsModel contest = result.getSecond();
        ((TextView) activity.findViewById(R.id.tv_contest_name)).setText(contest.getName());
        ((TextView) activity.findViewById(R.id.tv_points)).setText(activity.getString(R.string.contest_points, contest.getCurrentPoints()));
        ((TextView) activity.findViewById(R.id.tv_position)).setText(activity.getString(R.string.contest_position, contest.getCurrentPosition(), contest.getTotalParticipants()));
        StringBuilder winners = new StringBuilder();
        // One formatted line per winner, each ending in a newline; an empty winners list leaves
        // the text blank.
        for (ContestWinners winner : contest.getContestWinners()) {
            winners.append(activity.getString(R.string.contest_winner, winner.getPosition(), winner.getName(), winner.getPoints())).append('\n');
        }
        ((TextView) activity.findViewById(R.id.tv_winners)).setText(winners.toString().trim());
        activity.title = contest.getName();
        // The pair holds the title first and the share message second; the message is built from
        // the contest name, referral code and referral URL. shareOnWhatsApp passes these as its
        // first and second arguments.
        activity.contestResultsPair = new Pair<>(activity.title, activity.getString(R.string.contest_share, contest.getName(), contest.getReferral_code(), contest.getReferral_url()));
        // The listener is set only after the pair is stored, so a tap never finds it empty. true
        // makes shareOnWhatsApp ask for storage first; once the permission dialog answers,
        // onRequestPermissionsResult shares again without asking.
        activity.findViewById(R.id.lyt_share_contest).setOnClickListener(view -> activity.shareOnWhatsApp(true));
    }
}
