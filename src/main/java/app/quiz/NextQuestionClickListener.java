package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.apps.cashbox.models.QuizAnswerModel;
import com.apps.cashbox.quiz.LoadingNextQuestionActivity;
import com.apps.cashbox.quiz.QuizAnswerActivity;

import outline.Outline;

/**
 * Opens LoadingNextQuestionActivity for the next question and finishes the answer screen, so Back
 * does not return to it.
 */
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
        int duration = QuizAnswerActivity.DEFAULT_DURATION;
        j.q.b.g_2.e(quizAnswerActivity, "this$0");
        j.q.b.g_2.e(quizAnswerModel, "$quizAnswerData");
        String quizId = quizAnswerActivity.quizId;
        // The next question number is passed on as a String in QUIZ_QUE_NO.
        String nextQuestionNumber = String.valueOf(quizAnswerModel.getNextquestionNumber());
        // finalQuestion is unboxed, so a null value throws before any navigation; the value
        // travels on as VIEW_SCORE.
        Boolean finalQuestion = quizAnswerModel.getFinalQuestion();
        j.q.b.g_2.c(finalQuestion);
        boolean booleanValue = finalQuestion.booleanValue();
        String quizTitle = quizAnswerActivity.quizTitle;
        j.q.b.g_2.e(quizAnswerActivity, "context");
        j.q.b.g_2.e(quizId, "quizId");
        j.q.b.g_2.e(nextQuestionNumber, "quizQueNo");
        j.q.b.g_2.e(quizTitle, "quizTitle");
        Intent intent = new Intent(quizAnswerActivity, LoadingNextQuestionActivity.class);
        Bundle bundle = Outline.bundleOf("QUIZ_ID", quizId, "QUIZ_QUE_NO", nextQuestionNumber);
        bundle.putBoolean("VIEW_SCORE", booleanValue);
        bundle.putString("QUIZ_TITLE", quizTitle);
        intent.putExtras(bundle);
        quizAnswerActivity.startActivity(intent);
        quizAnswerActivity.finish();
    }
}
