/*
 * Passes each emitted search query to the fragment's FunAndEarnAdapter through setQuery. The
 * adapter is fetched with getValue on every emission.
 */
package app.quiz;

import app.adapters.FunAndEarnAdapter;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class QueryObserver implements Observer {
    public final QuizFragment fragment;

    public QueryObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizFragment quizFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        FunAndEarnAdapter funAndEarnAdapter = (FunAndEarnAdapter) quizFragment.funAndEarnAdapter.getValue();
        // A null query throws here, before setQuery is reached.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        funAndEarnAdapter.setQuery(str);
    }
}
