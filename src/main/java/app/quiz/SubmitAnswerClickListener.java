/*
 * Handles the submit tap on a question screen. An empty option id only brings up the
 * option_validation message as a toast; any other id opens the answer screen with option id, quiz
 * id and title, then finishes the question screen.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.apps.cashbox.R;
import com.apps.cashbox.common.CashBoxApplication;
import com.apps.cashbox.quiz.QuizAnswerActivity;
import com.apps.cashbox.quiz.QuizQuestionsActivity;

import kotlin.text.StringsKt;

public final class SubmitAnswerClickListener implements View.OnClickListener {

    public final String optionId;

    public final QuizQuestionsActivity activity;

    public SubmitAnswerClickListener(final String optionId, final QuizQuestionsActivity activity) {
        this.optionId = optionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // A null id would throw on length(); QuizQuestionsObserver passes an empty string.
        final String optionId = this.optionId;
        final QuizQuestionsActivity activity = this.activity;
        if (optionId.length() == 0) {
            String option_validation_msg = activity.getString(R.string.option_validation);
            // The toast is skipped when the resource text is empty or whitespace only.
            boolean is_blank = option_validation_msg == null || StringsKt.isBlank(option_validation_msg);
            if (!is_blank) {
                // The toast uses the application context rather than this activity.
                Toast.makeText(CashBoxApplication.appContext, option_validation_msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            final String quizId = activity.quizId;
            final String quizTitle = activity.quizTitle;
            final Intent intent = new Intent(activity, QuizAnswerActivity.class);
            final Bundle bundle = new Bundle();
            // The option id travels under the key QUIZ_QUESTION_ID, so the answer screen has to
            // read it from that key.
            bundle.putString("QUIZ_QUESTION_ID", optionId);
            bundle.putString("QUIZ_ID", quizId);
            bundle.putString("QUIZ_TITLE", quizTitle);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Finishing removes the question screen, so Back from the answer screen does not
            // return to it.
            activity.finish();
        }
    }
}
