/*
 * Hands each page result from an observed LiveData to the fragment's list view model, unchanged.
 */
package app.quiz;

import app.base.list.BaseListViewModel;

import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshObserver implements Observer {
    public final QuizFragment fragment;

    public ListRefreshObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        BaseListViewModel viewModel = quizFragment.getViewModel();
        // A null emission fails here, before onPageLoaded is reached; a value that is not a Pair
        // fails the earlier cast.
        Intrinsics.checkNotNullExpressionValue(pair, "it");
        viewModel.onPageLoaded(pair);
    }
}
