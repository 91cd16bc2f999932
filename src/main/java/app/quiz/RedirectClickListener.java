/*
 * Handles the view-score button on the completion screen. When the result carries a non-empty
 * redirect URL, a tap opens it with ViewUtils.openUrl and then starts LoadingNextQuestionActivity
 * with the quiz id, an empty question number, VIEW_SCORE set to true and the quiz title. It
 * finishes the completion screen afterwards.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.apps.cashbox.models.QuizResultsModel;
import com.apps.cashbox.quiz.LoadingNextQuestionActivity;
import com.apps.cashbox.quiz.QuizCompleteResultActivity;

import app.base.ViewUtils;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class RedirectClickListener implements View.OnClickListener {
    public final QuizResultsModel resultsData;
    public final QuizCompleteResultActivity activity;

    public RedirectClickListener(QuizResultsModel quizResultsModel, QuizCompleteResultActivity quizCompleteResultActivity) {
        this.resultsData = quizResultsModel;
        this.activity = quizCompleteResultActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizResultsModel quizResultsModel = this.resultsData;
        QuizCompleteResultActivity quizCompleteResultActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizResultsModel, "$quizResultsData");
        Intrinsics.checkNotNullParameter(quizCompleteResultActivity, "this$0");
        String redirectUrl = quizResultsModel.getRedirectUrl();
        // A null or empty URL makes the tap do nothing: no URL is opened and the activity stays.
        if (!(redirectUrl == null || redirectUrl.length() == 0)) {
            ViewUtils.openUrl(quizCompleteResultActivity, quizResultsModel.getRedirectUrl());
            String quizId = quizCompleteResultActivity.quizId;
            // String.valueOf turns a null title into the text "null", so QUIZ_TITLE is never null.
            String quizTitle = String.valueOf(quizResultsModel.getQuizTitle());
            Intrinsics.checkNotNullParameter(quizCompleteResultActivity, "context");
            Intrinsics.checkNotNullParameter(quizId, "quizId");
            Intrinsics.checkNotNullParameter("", "quizQueNo");
            Intrinsics.checkNotNullParameter(quizTitle, "quizTitle");
            Intent intent = new Intent(quizCompleteResultActivity, LoadingNextQuestionActivity.class);
            // The empty QUIZ_QUE_NO together with VIEW_SCORE true is what marks this launch as a
            // score view rather than a request for a numbered question.
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("QUIZ_ID", quizId), TuplesKt.to("QUIZ_QUE_NO", ""));
            bundle.putBoolean("VIEW_SCORE", true);
            bundle.putString("QUIZ_TITLE", quizTitle);
            intent.putExtras(bundle);
            quizCompleteResultActivity.startActivity(intent);
            // Finishing here drops the completion screen, so Back does not return to it.
            quizCompleteResultActivity.finish();
        }
    }
}
