/*
 * Question screen. It reads the quiz id and title, gets QuizViewModel through a lazy, observes its
 * data with QuizQuestionsObserver and enqueues the request for question QUIZ_QUE_NO. Choosing an
 * option rewires the submit button, and back goes through an exit popup instead of leaving at
 * once.
 */
package com.apps.cashbox.quiz;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.data.ResultCallback;
import app.network.ApiClient;
import app.quiz.QuizOptionAdapter;
import app.quiz.QuizQuestionsObserver;
import app.quiz.QuizViewModel;
import app.quiz.SubmitAnswerClickListener;
import app.share.PopupDialogs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/** Question QUIZ_QUE_NO of the quiz QUIZ_ID, with its options; submitting opens the answer. */
public final class QuizQuestionsActivity extends BaseActivity implements QuizOptionAdapter.OptionSelectionListener {
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(QuizViewModel.class));
    public String quizId;
    public String quizTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_questions);
        quizId = getIntent().getStringExtra("QUIZ_ID");
        quizTitle = getIntent().getStringExtra("QUIZ_TITLE");
        QuizViewModel model = (QuizViewModel) viewModel.getValue();
        model.repository.data.observe(this, new QuizQuestionsObserver(this));
        ApiClient.getApi().getQuizQuestion(quizId, getIntent().getStringExtra("QUIZ_QUE_NO")).enqueue(new ResultCallback<>(model.repository.data));
    }

    /** The submit button now submits the chosen option. */
    @Override
    public void onOptionSelected(String optionNumber) {
        // Each selection replaces the button's previous listener, so only the latest option is
        // submitted. Before any selection, this method has set no listener on the button.
        findViewById(R.id.tv_submit_answer_btn).setOnClickListener(new SubmitAnswerClickListener(optionNumber, this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back closes the screen only through the popup's
        // callback. That callback finishes the activity whatever argument it receives.
        PopupDialogs.INSTANCE.showExitQuizPopup(this, getString(R.string.exit_quiz_title), getString(R.string.exit_quiz_message), false, exit -> {
            finish();
            return Unit.INSTANCE;
        });
    }
}
