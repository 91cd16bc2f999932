/*
 * Creates one MutableResultLiveData when the view model is built and exposes it through the
 * repository field for the screen to use.
 */
package app.quiz;

import androidx.lifecycle.ViewModel;

import app.data.MutableResultLiveData;

public final class QuizViewModel extends ViewModel {
    public final MutableResultLiveData repository;

    public QuizViewModel() {
        this.repository = new MutableResultLiveData();
    }
}
