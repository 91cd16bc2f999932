/*
 * Fills the answer screen from a (success, QuizAnswerModel) pair. On success it hides the no-data
 * text, and when a model is present it also hides the loader and writes the quiz title, question,
 * position text and answer message. It then picks the right/wrong icon and the single visible
 * action button, and sets the progress bar from the question counts. Last, it attaches
 * NextQuestionClickListener and ViewResultClickListener, which both navigate away from this
 * activity and finish it.
 */
package app.quiz;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.QuizAnswerModel;
import com.apps.cashbox.quiz.QuizAnswerActivity;

import app.base.ViewUtils;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class QuizAnswerObserver implements Observer {
    public final QuizAnswerActivity activity;

    public QuizAnswerObserver(QuizAnswerActivity quizAnswerActivity) {
        this.activity = quizAnswerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizAnswerActivity quizAnswerActivity = this.activity;
        Pair result = (Pair) obj;
        Intrinsics.checkNotNullParameter(quizAnswerActivity, "this$0");
        // A false flag shows the no-data text. result.getFirst() must never be null, since it is unboxed
        // here.
        if (((Boolean) result.getFirst()).booleanValue() == Boolean.TRUE.booleanValue()) {
            TextView textView = (TextView) quizAnswerActivity.findViewById(R.id.tv_no_data);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_no_data");
            ViewUtils.hide(textView);
            QuizAnswerModel quizAnswerModel = (QuizAnswerModel) result.getSecond();
            // A successful result with a null model returns without touching anything else, so the
            // loader stays on screen.
            if (quizAnswerModel != null) {
                // Reads the activity's view model delegate; a null value throws
                // NullPointerException, and the value itself is not used.
                Objects.requireNonNull(quizAnswerActivity.viewModel$delegate.getValue());
                LinearLayout linearLayout = (LinearLayout) quizAnswerActivity.findViewById(R.id.ll_loader);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_loader");
                ViewUtils.hide(linearLayout);
                ((TextView) quizAnswerActivity.findViewById(R.id.tv_quiz_title)).setText(quizAnswerModel.getQuizTitle());
                ((TextView) quizAnswerActivity.findViewById(R.id.tv_question_value)).setText(quizAnswerModel.getTitle());
                ((TextView) quizAnswerActivity.findViewById(R.id.tv_quiz_count_of_total)).setText(quizAnswerModel.getQuestionnumberText());
                ((TextView) quizAnswerActivity.findViewById(R.id.tv_answer_value)).setText(quizAnswerModel.getMessage());
                // isAnswer has three states. TRUE shows the right icon, FALSE shows the wrong
                // icon, and null hides the icon entirely.
                if (Intrinsics.areEqual(quizAnswerModel.isAnswer(), Boolean.TRUE)) {
                    ((ImageView) quizAnswerActivity.findViewById(R.id.iv_right_wrong)).setImageResource(R.drawable.ic_answer_right);
                    ImageView imageView = (ImageView) quizAnswerActivity.findViewById(R.id.iv_right_wrong);
                    Intrinsics.checkNotNullExpressionValue(imageView, "iv_right_wrong");
                    ViewUtils.show(imageView);
                } else if (Intrinsics.areEqual(quizAnswerModel.isAnswer(), Boolean.FALSE)) {
                    ((ImageView) quizAnswerActivity.findViewById(R.id.iv_right_wrong)).setImageResource(R.drawable.ic_answer_wrong);
                    ImageView imageView2 = (ImageView) quizAnswerActivity.findViewById(R.id.iv_right_wrong);
                    Intrinsics.checkNotNullExpressionValue(imageView2, "iv_right_wrong");
                    ViewUtils.show(imageView2);
                } else {
                    ImageView imageView3 = (ImageView) quizAnswerActivity.findViewById(R.id.iv_right_wrong);
                    Intrinsics.checkNotNullExpressionValue(imageView3, "iv_right_wrong");
                    ViewUtils.hide(imageView3);
                }
                // The last question offers the result screen instead of the next question
                TextView hiddenButton;
                if (Intrinsics.areEqual(quizAnswerModel.getFinalQuestion(), Boolean.TRUE)) {
                    TextView resultButton = (TextView) quizAnswerActivity.findViewById(R.id.tv_complete_view_result_btn);
                    Intrinsics.checkNotNullExpressionValue(resultButton, "tv_complete_view_result_btn");
                    ViewUtils.show(resultButton);
                    hiddenButton = (TextView) quizAnswerActivity.findViewById(R.id.tv_next_question_btn);
                    Intrinsics.checkNotNullExpressionValue(hiddenButton, "tv_next_question_btn");
                } else {
                    TextView nextButton = (TextView) quizAnswerActivity.findViewById(R.id.tv_next_question_btn);
                    Intrinsics.checkNotNullExpressionValue(nextButton, "tv_next_question_btn");
                    ViewUtils.show(nextButton);
                    hiddenButton = (TextView) quizAnswerActivity.findViewById(R.id.tv_complete_view_result_btn);
                    Intrinsics.checkNotNullExpressionValue(hiddenButton, "tv_complete_view_result_btn");
                }
                // Exactly one of the two buttons ends up visible; the other, chosen in the branch
                // above, is hidden here.
                ViewUtils.hide(hiddenButton);
                ProgressBar progressBar = (ProgressBar) quizAnswerActivity.findViewById(R.id.moving_progress_bar);
                Integer totalQuestions = quizAnswerModel.getTotalQuestions();
                // A null total or question number throws NullPointerException partway through
                // binding, after the texts and buttons are already set.
                Intrinsics.checkNotNull(totalQuestions);
                progressBar.setMax(totalQuestions.intValue());
                ProgressBar progressBar2 = (ProgressBar) quizAnswerActivity.findViewById(R.id.moving_progress_bar);
                Integer questionNumber = quizAnswerModel.getQuestionNumber();
                Intrinsics.checkNotNull(questionNumber);
                // Example: with 10 total questions and question 4, the bar's max is 10 and its
                // progress is 4, so it is 40% full.
                progressBar2.setProgress(questionNumber.intValue());
                ((TextView) quizAnswerActivity.findViewById(R.id.tv_next_question_btn)).setOnClickListener(new NextQuestionClickListener(quizAnswerActivity, quizAnswerModel));
                ((TextView) quizAnswerActivity.findViewById(R.id.tv_complete_view_result_btn)).setOnClickListener(new ViewResultClickListener(quizAnswerActivity));
                // Each emission sets new click listeners that replace the earlier ones, so a tap
                // always uses the latest answer model.
                return;
            }
            return;
        }
        // A false flag leaves the loader and all other views as they were and only shows the
        // no-data text.
        TextView textView2 = (TextView) quizAnswerActivity.findViewById(R.id.tv_no_data);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_no_data");
        ViewUtils.show(textView2);
    }
}
