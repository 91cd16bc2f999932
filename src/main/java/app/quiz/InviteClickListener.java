/*
 * Opens the invite screen when the attached view is tapped. The listener keeps the
 * QuizDetailsActivity it was built with and uses it both as the Context of the explicit Intent and
 * as the component that starts it, so the details screen stays below it on the back stack.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import com.apps.cashbox.invite.InviteActivity;
import com.apps.cashbox.quiz.QuizDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InviteClickListener implements View.OnClickListener {
    public final QuizDetailsActivity activity;

    public InviteClickListener(QuizDetailsActivity quizDetailsActivity) {
        this.activity = quizDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizDetailsActivity quizDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizDetailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(quizDetailsActivity, "activity");
        quizDetailsActivity.startActivity(new Intent(quizDetailsActivity, InviteActivity.class));
    }
}
