/*
 * Runs a six-second countdown on the loading screen between quiz questions, writing the remaining
 * whole seconds into the counter and replaying the activity's animation on every tick. When it
 * finishes it opens either the score screen with the quiz id, or the next question with id,
 * question number and title, all read from the activity's fields at that moment. The activity
 * closes only when the stored context is an Activity.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.quiz.LoadingNextQuestionActivity;
import com.apps.cashbox.quiz.QuizQuestionsActivity;
import com.apps.cashbox.quiz.ViewScoreActivity;

public final class QuestionCountdownTimer extends CountDownTimer {

    public final LoadingNextQuestionActivity activity;
    public final boolean openScore;
    public final Context context;

    public QuestionCountdownTimer(final LoadingNextQuestionActivity activity, final boolean openScore, final Context context) {
        // 6000 ms in total with a tick every 1000 ms.
        super(6000L, 1000L);
        this.activity = activity;
        this.openScore = openScore;
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(final long millisUntilFinished) {
        TextView tv_counter = this.activity.findViewById(R.id.tv_counter);
        // Integer division drops the fraction, so 5999 ms left shows 5 and 4999 ms shows 4.
        tv_counter.setText("" + (millisUntilFinished / 1000));
        TextView tv_counter2 = this.activity.findViewById(R.id.tv_counter);
        tv_counter2.startAnimation(this.activity.animation);
    }

    @Override
    public void onFinish() {
        TextView tv_counter = this.activity.findViewById(R.id.tv_counter);
        // Stops the animation started by the last tick before navigating away.
        tv_counter.clearAnimation();
        // openScore picks the destination: true goes to the score screen, false to the next
        // question.
        if (this.openScore) {
            Context context = this.context;
            final String quizId = this.activity.quizId;
            final Intent intent = new Intent(context, ViewScoreActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putString("QUIZ_ID", quizId);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // When the context is not an Activity, for example an application context, nothing is
            // finished and the loading screen stays in the back stack.
            final Activity activity = context instanceof Activity ? (Activity)context : null;
            if (activity != null) {
                activity.finish();
            }
        } else {
            Context context = this.context;
            final String quizId = this.activity.quizId;
            final String quizQueNo = this.activity.quizQueNo;
            final String quizTitle = this.activity.quizTitle;
            final Intent intent = new Intent(context, QuizQuestionsActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putString("QUIZ_ID", quizId);
            bundle.putString("QUIZ_QUE_NO", quizQueNo);
            bundle.putString("QUIZ_TITLE", quizTitle);
            intent.putExtras(bundle);
            context.startActivity(intent);
            final Activity activity = context instanceof Activity ? (Activity)context : null;
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
