/*
 * Copies each (page, items) pair into the shared QuizListViewModel's quizzes LiveData with
 * setValue, so observers of that view model see the same result.
 */
package app.quiz;

import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements Observer {
    public final QuizFragment fragment;

    public ResultForwarder(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        ((QuizListViewModel) quizFragment.sharedViewModel.getValue()).quizzes.setValue(pair);
    }
}
