/*
 * Observes a (number, quiz list) pair. When the list holds at least one quiz, it formats the first
 * quiz's title into the quiz_on_wall string and passes that to the fragment's fun-and-earn adapter
 * through setQuery.
 */
package cashbox.app.core.offer;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.models.QuizListModel;
import com.apps.cashbox.offer.OfferWallFragment;

import java.util.ArrayList;

import app.adapters.FunAndEarnAdapter;
import kotlin.Pair;

/** Shows the first quiz of the shared quiz list in the wall's header. */
public final class QuizListObserver implements Observer<Pair<Integer, ArrayList<QuizListModel>>> {
    private final OfferWallFragment fragment;

    public QuizListObserver(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Pair<Integer, ArrayList<QuizListModel>> quizzes) {
        // A null or empty list leaves the adapter's current query as it was, with nothing cleared.
        if (quizzes.getSecond() != null && !quizzes.getSecond().isEmpty()) {
            ((FunAndEarnAdapter) fragment.funAndEarnAdapter$delegate.getValue()).setQuery(fragment.getString(R.string.quiz_on_wall, quizzes.getSecond().get(0).getTitle()));
        }
    }
}
