/*
 * Answer screen. It reads the quiz id and title, gets QuizAnswerViewModel through a lazy and
 * registers QuizAnswerObserver on its repository data. It then enqueues the submit request for the
 * quiz and the QUIZ_QUESTION_ID extra, with a ResultCallback writing into that same data.
 */
package com.apps.cashbox.quiz;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.data.ResultCallback;
import app.network.ApiClient;
import app.quiz.QuizAnswerObserver;
import app.quiz.QuizAnswerViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Submits the option QUIZ_QUESTION_ID of the quiz QUIZ_ID and shows whether it was right. */
public final class QuizAnswerActivity extends BaseActivity {
    public static final int DEFAULT_DURATION = 1000;
    /**
     * The lazy builds the provider on first read, in onCreate. The model therefore comes from this
     * activity's store and survives configuration changes.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(QuizAnswerViewModel.class));
    public String quizId;
    public String quizTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_answer);
        quizId = getIntent().getStringExtra("QUIZ_ID");
        quizTitle = getIntent().getStringExtra("QUIZ_TITLE");
        QuizAnswerViewModel model = (QuizAnswerViewModel) viewModel$delegate.getValue();
        model.repository.data.observe(this, new QuizAnswerObserver(this));
        ApiClient.getApi().submitAnswer(quizId, getIntent().getStringExtra("QUIZ_QUESTION_ID")).enqueue(new ResultCallback<>(model.repository.data));
    }
}
