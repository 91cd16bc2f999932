package app.quiz;

import app.data.MutableResultLiveData;

import g.q.x;

/**
 * Each instance creates its own MutableResultLiveData, owned by this view model alone.
 */
public final class QuizAnswerViewModel extends x {
    public final MutableResultLiveData repository = new MutableResultLiveData();

}
