/*
 * Results screen. It reads the quiz id, gets QuizCompleteViewModel through a lazy and observes its
 * repository data with QuizResultsObserver. It then enqueues the results request, whose
 * ResultCallback writes into that same data.
 */
package com.apps.cashbox.quiz;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.data.ResultCallback;
import app.network.ApiClient;
import app.quiz.QuizCompleteViewModel;
import app.quiz.QuizResultsObserver;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The results of the quiz QUIZ_ID once its last question is answered. */
public final class QuizCompleteResultActivity extends BaseActivity {
    public static final int DEFAULT_DURATION = 1000;
    public final Lazy viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(QuizCompleteViewModel.class));
    public String quizId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_complete_result);
        quizId = getIntent().getStringExtra("QUIZ_ID");
        QuizCompleteViewModel model = (QuizCompleteViewModel) viewModel$delegate.getValue();
        // The observer is attached before the request is enqueued and is bound to this activity's
        // lifecycle. The response is therefore shown once the activity is at least started.
        model.repository.data.observe(this, new QuizResultsObserver(this));
        ApiClient.getApi().getQuizResults(quizId).enqueue(new ResultCallback<>(model.repository.data));
    }
}
