package app.quiz;

import app.funandearn.FunAndEarnAdapter;

import g.q.q;

/**
 * Passes each query string to the fragment's FunAndEarnAdapter, which is fetched from the
 * fragment's delegate on every call.
 */
public final class QueryObserver implements q {
    public final QuizFragment fragment;

    public QueryObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a(Object obj) {
        QuizFragment quizFragment = this.fragment;
        String str = (String) obj;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        FunAndEarnAdapter funAndEarnAdapter = (FunAndEarnAdapter) quizFragment.funAndEarnAdapter$delegate.getValue();
        j.q.b.g_2.d(str, "it");
        funAndEarnAdapter.setQuery(str);
    }
}
