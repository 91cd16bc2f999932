package app.quiz;

import androidx.lifecycle.LiveData;

import com.apps.cashbox.models.QuizListModel;

import app.data.MutableResultLiveData;
import app.data.ResultCallback;
import app.network.ApiClient;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;

/**
 * Holds its own result LiveData; selectedQuiz is the quiz that QuizDetailsObserver shows.
 */
public final class QuizHostViewModel extends ViewModel {
    public final MutableResultLiveData repository = new MutableResultLiveData();
    public QuizListModel selectedQuiz;

    /** Requests the quiz; (success, quiz) arrives on repository.data. */
    public LiveData<Pair<Boolean, QuizListModel>> loadQuizDetails(String quizId) {
        ApiClient.getApi().getQuizDetails(quizId).enqueue(new ResultCallback<QuizListModel>(repository.data));
        return repository.data;
    }
}
