/*
 * Opens QuizDetailsActivity under Robolectric with a QUIZ_ID extra and checks the fields it fills
 * and the screens its buttons start. The open helper waits until loading has ended either way,
 * with the loader hidden or the no-data view shown, so one helper serves both the success tests
 * and the failure test. Quiz q1 starts in the app, q7 opens a web address, and "none" must end in
 * the no-data state.
 */
package com.apps.cashbox.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.invite.InviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizDetailsTest extends TestSupport {
    /**
     * Either end state stops the wait, so each caller then asserts which one it expects.
     */
    private Activity open(String quizId) {
        Activity activity = Robolectric.buildActivity(QuizDetailsActivity.class, new Intent().putExtra("QUIZ_ID", quizId)).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.rl_loader).getVisibility() == View.GONE
                || activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        return activity;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsAndStartsQuiz() {
        Activity activity = open("q1");
        assertEquals("General Knowledge", text(activity, R.id.tv_quiz_name));
        // The payout text carries a rupee sign and two decimal places.
        assertEquals("₹ 5.00", text(activity, R.id.tv_quiz_payout));
        assertEquals("Play now", text(activity, R.id.btn_quiz_cta));
        // getNextStartedActivity removes the intent it returns. The invite intent is therefore
        // taken here, and the next call sees only the intent that starts the quiz.
        activity.findViewById(R.id.btn_invite).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_quiz_cta).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizQuestionsActivity.class.getName(), next.getComponent().getClassName());
        // The quiz starts at question "1", passed as a string extra along with the id and title.
        // The details screen also finishes itself, so it is not left behind the questions screen.
        assertEquals("q1", next.getStringExtra("QUIZ_ID"));
        assertEquals("1", next.getStringExtra("QUIZ_QUE_NO"));
        assertEquals("General Knowledge", next.getStringExtra("QUIZ_TITLE"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webQuizOpensItsUrl() {
        Activity activity = open("q7");
        activity.findViewById(R.id.btn_quiz_cta).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A web quiz starts an ACTION_VIEW intent on its URL instead of an in-app screen.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.com/quiz/q7", next.getDataString());
    }

    @Test
    public void failedLoadShowsNoData() {
        Activity activity = open("none");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loader).getVisibility());
    }
}
