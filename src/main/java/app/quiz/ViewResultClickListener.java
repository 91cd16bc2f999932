/*
 * Opens the quiz completion screen from the answer screen when tapped. The extras carry only
 * QUIZ_ID, taken from the answer activity. The answer activity is then finished so that Back from
 * the results skips it.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.apps.cashbox.quiz.QuizAnswerActivity;
import com.apps.cashbox.quiz.QuizCompleteResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewResultClickListener implements View.OnClickListener {
    public final QuizAnswerActivity activity;

    public ViewResultClickListener(QuizAnswerActivity quizAnswerActivity) {
        this.activity = quizAnswerActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizAnswerActivity quizAnswerActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizAnswerActivity, "this$0");
        String quizId = quizAnswerActivity.quizId;
        Intrinsics.checkNotNullParameter(quizAnswerActivity, "context");
        // A null quiz id throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        Intent intent = new Intent(quizAnswerActivity, QuizCompleteResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("QUIZ_ID", quizId);
        intent.putExtras(bundle);
        quizAnswerActivity.startActivity(intent);
        quizAnswerActivity.finish();
    }
}
