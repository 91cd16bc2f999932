package app.quiz;

import app.base.list.BaseListViewModel;

import g.q.q;

/**
 * Hands every received page pair straight to the fragment's list view model through onPageLoaded.
 */
public final class ListRefreshObserver implements q {
    public final QuizFragment fragment;

    public ListRefreshObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a(Object obj) {
        QuizFragment quizFragment = this.fragment;
        j.f_2 pair = (j.f_2) obj;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        BaseListViewModel viewModel = quizFragment.getViewModel();
        j.q.b.g_2.d(pair, "it");
        viewModel.onPageLoaded(pair);
    }
}
