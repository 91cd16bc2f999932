package app.quiz;

import com.apps.cashbox.models.QuizListModel;

import app.data.MutableResultLiveData;

import g.q.x;

/**
 * Holds its own result LiveData; selectedQuiz stays null until something assigns it.
 */
public final class QuizHostViewModel extends x {
    public final MutableResultLiveData repository = new MutableResultLiveData();
    public QuizListModel selectedQuiz;

}
