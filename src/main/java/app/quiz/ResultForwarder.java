package app.quiz;

import app.shared.SharedViewModel;

import g.q.q;

/**
 * Forwards each received pair to the shared view model's resultData unchanged, with no check on
 * its contents.
 */
public final class ResultForwarder implements q {
    public final QuizFragment fragment;

    public ResultForwarder(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a(Object obj) {
        QuizFragment quizFragment = this.fragment;
        j.f_2 pair = (j.f_2) obj;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        ((SharedViewModel) quizFragment.sharedViewModel.getValue()).resultData.j(pair);
    }
}
