package app.quiz;

import app.data.MutableResultLiveData;

import g.q.x;

/**
 * Each instance creates its own MutableResultLiveData, kept only by this view model.
 */
public final class QuizDetailsViewModel extends x {
    public final MutableResultLiveData repository = new MutableResultLiveData();

}
