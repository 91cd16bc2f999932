/*
 * View model whose only state is a result LiveData holder created with it.
 */
package app.quiz;

import app.data.MutableResultLiveData;

import androidx.lifecycle.ViewModel;

public final class QuizAnswerViewModel extends ViewModel {
    public final MutableResultLiveData repository = new MutableResultLiveData();

}
