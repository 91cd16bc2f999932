/*
 * Score screen. It gets QuizCompleteViewModel through a lazy, observes its repository data with
 * ViewScoreObserver and enqueues the results request for the QUIZ_ID extra, with a ResultCallback
 * writing into that data.
 */
package com.apps.cashbox.quiz;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.data.ResultCallback;
import app.network.ApiClient;
import app.quiz.QuizCompleteViewModel;
import app.quiz.ViewScoreObserver;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The user's score in the quiz QUIZ_ID: the percentage of right answers. */
public final class ViewScoreActivity extends BaseActivity {
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(QuizCompleteViewModel.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_score);
        QuizCompleteViewModel model = (QuizCompleteViewModel) viewModel.getValue();
        model.repository.data.observe(this, new ViewScoreObserver(this));
        // The quiz id is read straight from the intent and not stored. A missing extra passes null
        // to the request.
        ApiClient.getApi().getQuizResults(getIntent().getStringExtra("QUIZ_ID")).enqueue(new ResultCallback<>(model.repository.data));
    }
}
