package app.quiz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;

public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final QuizFragment fragment;

    public RefreshListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a() {
        QuizFragment quizFragment = this.fragment;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        // A pull is refused and the spinner turned off when canRefresh(true) fails or a load is
        // already running; otherwise the spinner stays on and refresh() starts.
        if (!quizFragment.canRefresh(true) || quizFragment.getViewModel().isLoading) {
            ((SwipeRefreshLayout) quizFragment.t0().findViewById(R.id.quiz_swipe_refresh)).setRefreshing(false);
            return;
        }
        ((SwipeRefreshLayout) quizFragment.t0().findViewById(R.id.quiz_swipe_refresh)).setRefreshing(true);
        quizFragment.getViewModel().refresh();
    }
}
