/*
 * Walks through playing quiz q1 across QuizQuestionsActivity, QuizAnswerActivity,
 * LoadingNextQuestionActivity, QuizCompleteResultActivity and ViewScoreActivity. Each screen is
 * built directly with the extras its predecessor would send, and each test checks the intents a
 * screen starts instead of following them. The quiz has three questions, and an answer id joins
 * quiz, question number and option: the second option of question 1 gives "q1-1B". The result test
 * opens the answer screen three times and expects the result screen to count those answers. Timed
 * steps are driven by advancing the main looper's clock.
 */
package com.apps.cashbox.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.landing.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Playing a quiz: question, answer, countdown, complete result and score. */
@RunWith(RobolectricTestRunner.class)
public class QuizPlayTest extends TestSupport {
    /**
     * Every screen gets QUIZ_ID q1 and the quiz title. Further extras come as name-value pairs, so
     * an odd count throws ArrayIndexOutOfBoundsException on the last name. The wait stops at once
     * on a screen without ll_loader, because the null check is evaluated first.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent().putExtra("QUIZ_ID", "q1").putExtra("QUIZ_TITLE", "General Knowledge");
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        View loader = activity.findViewById(R.id.ll_loader);
        TestSupport.waitFor(() -> loader == null || loader.getVisibility() == View.GONE
                || activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static QuizAnswerActivity answer(String optionId) {
        return open(QuizAnswerActivity.class, "QUIZ_QUESTION_ID", optionId);
    }

    @Test
    public void chosenOptionIsSubmitted() {
        QuizQuestionsActivity activity = open(QuizQuestionsActivity.class, "QUIZ_QUE_NO", "1");
        assertEquals("Which planet is the largest?", text(activity, R.id.tv_question_value));
        assertEquals("Question 1 of 3", text(activity, R.id.tv_quiz_count_of_total));
        RecyclerView options = activity.findViewById(R.id.rv_question_option);
        TestSupport.waitFor(() -> options.getChildCount() == 3);
        activity.findViewById(R.id.tv_submit_answer_btn).performClick();
        // Submitting with nothing chosen must only show the option_validation toast and keep the
        // screen open.
        assertEquals(activity.getString(R.string.option_validation), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        options.getChildAt(1).findViewById(R.id.question_option_lyt).performClick();
        // Idling lets any work the click posted to the main looper run before the row's text color
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt(1) is the second on-screen row. That is the second option only because all
        // three rows are laid out from the top.
        TextView chosen = options.getChildAt(1).findViewById(R.id.quiz_option_id);
        assertEquals(activity.getColor(R.color.black), chosen.getCurrentTextColor());
        activity.findViewById(R.id.tv_submit_answer_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizAnswerActivity.class.getName(), next.getComponent().getClassName());
        // The chosen option's id is passed as QUIZ_QUESTION_ID, and the questions screen finishes.
        assertEquals("q1-1B", next.getStringExtra("QUIZ_QUESTION_ID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        QuizQuestionsActivity activity = open(QuizQuestionsActivity.class, "QUIZ_QUE_NO", "1");
        // Back only opens a confirmation dialog; the activity finishes once the dialog's yes
        // button is clicked.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingQuestionShowsNoData() {
        // Question 9 lies beyond the quiz's three questions, so the screen must show tv_no_data.
        assertTrue(shown(open(QuizQuestionsActivity.class, "QUIZ_QUE_NO", "9"), R.id.tv_no_data));
    }

    @Test
    public void rightAnswerLeadsToNextQuestion() {
        QuizAnswerActivity activity = answer("q1-1B");
        assertEquals("Right answer!", text(activity, R.id.tv_answer_value));
        assertTrue(shown(activity, R.id.iv_right_wrong));
        assertFalse(shown(activity, R.id.tv_complete_view_result_btn));
        // The next question is reached through the countdown screen, with QUIZ_QUE_NO "2".
        // getBooleanExtra defaults to true here, so a missing VIEW_SCORE extra fails the check
        // instead of passing it.
        activity.findViewById(R.id.tv_next_question_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadingNextQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("QUIZ_QUE_NO"));
        assertFalse(next.getBooleanExtra("VIEW_SCORE", true));
    }

    @Test
    public void wrongFinalAnswerLeadsToResult() {
        // q1-3B is a wrong answer to the last question, so the screen shows only the result button
        // and no next-question button.
        QuizAnswerActivity activity = answer("q1-3B");
        assertEquals("Wrong answer! The right one is New Delhi", text(activity, R.id.tv_answer_value));
        assertFalse(shown(activity, R.id.tv_next_question_btn));
        activity.findViewById(R.id.tv_complete_view_result_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizCompleteResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("q1", next.getStringExtra("QUIZ_ID"));
    }

    /**
     * idleFor advances Robolectric's main-looper clock, so the countdown's timers fire without
     * real waiting. The first check falls mid-countdown, before anything has started. The second
     * check comes after the end, when the screen has finished and started its target, which is
     * returned. VIEW_SCORE decides that target.
     */
    private static Intent countDown(boolean viewScore) {
        Intent intent = new Intent().putExtra("QUIZ_ID", "q1").putExtra("QUIZ_QUE_NO", "2").putExtra("VIEW_SCORE", viewScore);
        LoadingNextQuestionActivity activity = Robolectric.buildActivity(LoadingNextQuestionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("4", text(activity, R.id.tv_counter));
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void countdownOpensNextQuestionOrScore() {
        Intent next = countDown(false);
        assertEquals(QuizQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("QUIZ_QUE_NO"));
        assertEquals(ViewScoreActivity.class.getName(), countDown(true).getComponent().getClassName());
    }

    @Test
    public void resultAndScoreFollowTheAnswers() {
        // These answer screens are opened only so that the answers are recorded; the activities
        // themselves are not used.
        answer("q1-1B");
        answer("q1-2A");
        answer("q1-3A");
        QuizCompleteResultActivity result = open(QuizCompleteResultActivity.class);
        assertEquals("You answered 2 of 3 questions right.", text(result, R.id.tv_view_score_txt));
        // The score button starts two activities in this order: the countdown with VIEW_SCORE
        // true, then an ACTION_VIEW intent. Each getNextStartedActivity call takes the next one in
        // that order.
        result.findViewById(R.id.tv_view_score_btn).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(LoadingNextQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("VIEW_SCORE", false));
        assertEquals(Intent.ACTION_VIEW, shadowOf(result).getNextStartedActivity().getAction());

        ViewScoreActivity score = open(ViewScoreActivity.class);
        // Two right out of three is 66.7, shown as "66%", so the percentage is truncated, not
        // rounded.
        assertEquals("66%", text(score, R.id.tv_view_score_percent));
        score.findViewById(R.id.tv_see_more_task_btn).performClick();
        next = shadowOf(score).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        // See-more returns to LandingActivity with FUN_EARN set to KEY_FUN_EARN, the same extra
        // the quiz list tests start it with.
        assertEquals("KEY_FUN_EARN", next.getStringExtra("FUN_EARN"));
    }
}
