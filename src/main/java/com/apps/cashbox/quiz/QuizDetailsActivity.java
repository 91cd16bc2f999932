/*
 * Details screen. It wires the invite button to InviteClickListener, asks QuizHostViewModel to
 * load the QUIZ_ID details and observes the returned LiveData with QuizDetailsObserver.
 */
package com.apps.cashbox.quiz;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.quiz.InviteClickListener;
import app.quiz.QuizDetailsObserver;
import app.quiz.QuizHostViewModel;

/** One quiz (QUIZ_ID): its call to action starts it; the invite control opens the invite screen. */
public class QuizDetailsActivity extends BaseActivity {
    public static final int DEFAULT_DURATION = 1000;

    /**
     * A new ViewModelProvider is built on each call, but it returns the same QuizHostViewModel
     * from this activity's store every time.
     */
    public QuizHostViewModel getViewModel() {
        return new ViewModelProvider(this).get(QuizHostViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_details);
        findViewById(R.id.btn_invite).setOnClickListener(new InviteClickListener(this));
        getViewModel().loadQuizDetails(getIntent().getStringExtra("QUIZ_ID")).observe(this, new QuizDetailsObserver(this));
    }
}
