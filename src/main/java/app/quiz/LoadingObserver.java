/*
 * Ends the initial loading state of the quiz fragment: every emission hides the progress bar and
 * reveals the swipe-refresh container.
 */
package app.quiz;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;

import app.base.ViewUtils;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final QuizFragment fragment;

    public LoadingObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The Boolean is cast but never read, so true and false both lead to the same hide/show
        // pair.
        QuizFragment quizFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        // requireView throws IllegalStateException when the fragment has no view, so this observer
        // must only fire while the view exists, for example when it is registered with the view's
        // lifecycle owner.
        ProgressBar progressBar = (ProgressBar) quizFragment.requireView().findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "requireView().progress_bar");
        ViewUtils.hide(progressBar);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) quizFragment.requireView().findViewById(R.id.quiz_swipe_refresh);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "requireView().quiz_swipe_refresh");
        ViewUtils.show(swipeRefreshLayout);
    }
}
