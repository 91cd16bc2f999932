package app.quiz;

import app.data.MutableResultLiveData;

import g.q.x;

/**
 * Each instance creates its own MutableResultLiveData; nothing in this class shares it.
 */
public final class QuizCompleteViewModel extends x {
    public final MutableResultLiveData repository = new MutableResultLiveData();

}
