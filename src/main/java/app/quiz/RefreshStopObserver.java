/*
 * Stops the quiz list's pull-to-refresh spinner on every emission. The Boolean value is cast but
 * not read, so true and false both end the refresh animation.
 */
package app.quiz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStopObserver implements Observer {
    public final QuizFragment fragment;

    public RefreshStopObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        ((SwipeRefreshLayout) quizFragment.requireView().findViewById(R.id.quiz_swipe_refresh)).setRefreshing(false);
    }
}
