/*
 * Moves from an answered question to the loading screen for the next one. On a tap it reads the
 * quiz id and title from the answer activity and the next question number and final-question flag
 * from the answer model. It packs them into extras under QUIZ_ID, QUIZ_QUE_NO, VIEW_SCORE and
 * QUIZ_TITLE, starts LoadingNextQuestionActivity, and finishes the answer screen so that Back does
 * not return to it.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.apps.cashbox.models.QuizAnswerModel;
import com.apps.cashbox.quiz.LoadingNextQuestionActivity;
import com.apps.cashbox.quiz.QuizAnswerActivity;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class NextQuestionClickListener implements View.OnClickListener {
    public final QuizAnswerModel answerData;
    public final QuizAnswerActivity activity;

    public NextQuestionClickListener(QuizAnswerActivity quizAnswerActivity, QuizAnswerModel quizAnswerModel) {
        this.activity = quizAnswerActivity;
        this.answerData = quizAnswerModel;
    }

    @Override
    public final void onClick(View view) {
        QuizAnswerActivity quizAnswerActivity = this.activity;
        QuizAnswerModel quizAnswerModel = this.answerData;
        Intrinsics.checkNotNullParameter(quizAnswerActivity, "this$0");
        Intrinsics.checkNotNullParameter(quizAnswerModel, "$quizAnswerData");
        String quizId = quizAnswerActivity.quizId;
        // The number is sent as text, so a next question number of 3 arrives as the string "3".
        String nextQuestionNumber = String.valueOf(quizAnswerModel.getNextquestionNumber());
        Boolean finalQuestion = quizAnswerModel.getFinalQuestion();
        // A missing final-question flag throws NullPointerException here, before any Intent is
        // built.
        Intrinsics.checkNotNull(finalQuestion);
        boolean booleanValue = finalQuestion.booleanValue();
        String quizTitle = quizAnswerActivity.quizTitle;
        Intrinsics.checkNotNullParameter(quizAnswerActivity, "context");
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        Intrinsics.checkNotNullParameter(nextQuestionNumber, "quizQueNo");
        Intrinsics.checkNotNullParameter(quizTitle, "quizTitle");
        Intent intent = new Intent(quizAnswerActivity, LoadingNextQuestionActivity.class);
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("QUIZ_ID", quizId), TuplesKt.to("QUIZ_QUE_NO", nextQuestionNumber));
        // VIEW_SCORE carries the final-question flag, so the loading screen is told whether this
        // was the last question.
        bundle.putBoolean("VIEW_SCORE", booleanValue);
        bundle.putString("QUIZ_TITLE", quizTitle);
        intent.putExtras(bundle);
        quizAnswerActivity.startActivity(intent);
        quizAnswerActivity.finish();
    }
}
