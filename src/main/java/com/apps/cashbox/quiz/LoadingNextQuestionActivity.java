/*
 * Reads the quiz id, question number and title from its intent into public fields and loads the
 * shake animation. It then starts a QuestionCountdownTimer, giving it this activity twice and the
 * VIEW_SCORE flag, which defaults to false.
 */
package com.apps.cashbox.quiz;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.quiz.QuestionCountdownTimer;

/** Counts down, then opens question QUIZ_QUE_NO, or the score when VIEW_SCORE is set. */
public final class LoadingNextQuestionActivity extends BaseActivity {
    public String quizId;
    public String quizQueNo;
    public String quizTitle;
    public Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_next_question);
        quizId = getIntent().getStringExtra("QUIZ_ID");
        quizQueNo = getIntent().getStringExtra("QUIZ_QUE_NO");
        quizTitle = getIntent().getStringExtra("QUIZ_TITLE");
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // The fields and the animation are all set before this line, so they are in place when the
        // timer starts.
        new QuestionCountdownTimer(this, getIntent().getBooleanExtra("VIEW_SCORE", false), this).start();
    }
}
