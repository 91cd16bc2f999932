/*
 * Handles the pull-to-refresh gesture on the quiz list. It checks the connection through the
 * hosting BaseActivity and the view model's isLoading flag, and only then starts a refresh.
 */
package app.quiz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final QuizFragment fragment;

    public RefreshListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onRefresh() {
        QuizFragment quizFragment = this.fragment;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        // With no connection, or while a load is already running, the spinner is turned off at
        // once so it does not spin with nothing to stop it. The host activity must be a
        // BaseActivity, or the cast fails.
        if (!((BaseActivity) quizFragment.requireActivity()).checkConnection(true) || quizFragment.getViewModel().isLoading) {
            ((SwipeRefreshLayout) quizFragment.requireView().findViewById(R.id.quiz_swipe_refresh)).setRefreshing(false);
            return;
        }
        ((SwipeRefreshLayout) quizFragment.requireView().findViewById(R.id.quiz_swipe_refresh)).setRefreshing(true);
        // The spinner is set before refresh is called; RefreshStopObserver turns it off when the
        // result arrives.
        quizFragment.getViewModel().refresh();
    }
}
