package app.quiz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;

import g.q.q;

/**
 * Turns the swipe-refresh spinner off on every emission; the Boolean value itself is never read.
 */
public final class RefreshStopObserver implements q {
    public final QuizFragment fragment;

    public RefreshStopObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        ((SwipeRefreshLayout) quizFragment.t0().findViewById(R.id.quiz_swipe_refresh)).setRefreshing(false);
    }
}
