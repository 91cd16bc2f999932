package app.quiz;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;

import app.base.ViewUtils;

import g.q.q;

/**
 * Ignores the Boolean: any emission hides the progress bar and shows the swipe-refresh container,
 * looking both views up again each time.
 */
public final class LoadingObserver implements q {
    public final QuizFragment fragment;

    public LoadingObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        ProgressBar progressBar = (ProgressBar) quizFragment.t0().findViewById(R.id.progress_bar);
        j.q.b.g_2.d(progressBar, "requireView().progress_bar");
        ViewUtils.hide(progressBar);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) quizFragment.t0().findViewById(R.id.quiz_swipe_refresh);
        j.q.b.g_2.d(swipeRefreshLayout, "requireView().quiz_swipe_refresh");
        ViewUtils.show(swipeRefreshLayout);
    }
}
