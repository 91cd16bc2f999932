package app.quiz;

import android.widget.ProgressBar;

import com.apps.cashbox.R;

import g.q.q;
import outline.Outline;

/**
 * Ties the progress bar's visibility to each received Boolean, looking the bar up again on every
 * emission.
 */
public final class ProgressObserver implements q {
    public final QuizFragment fragment;

    public ProgressObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        ProgressBar progressBar = (ProgressBar) quizFragment.t0().findViewById(R.id.progress_bar);
        Outline.checkedSetVisible(progressBar, "requireView().progress_bar", bool, "it", progressBar);
    }
}
