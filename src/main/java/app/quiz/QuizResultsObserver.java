/*
 * Fills the quiz completion screen from a (success, QuizResultsModel) pair. On success it hides
 * the no-data text, and when a model is present it also hides the loader, writes the title, page
 * heading and three message texts, and attaches RedirectClickListener to the view-score button. A
 * false flag only shows the no-data text.
 */
package app.quiz;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.QuizResultsModel;
import com.apps.cashbox.quiz.QuizCompleteResultActivity;

import app.base.ViewUtils;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class QuizResultsObserver implements Observer {
    public final QuizCompleteResultActivity activity;

    public QuizResultsObserver(QuizCompleteResultActivity quizCompleteResultActivity) {
        this.activity = quizCompleteResultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizCompleteResultActivity quizCompleteResultActivity = this.activity;
        Pair result = (Pair) obj;
        Intrinsics.checkNotNullParameter(quizCompleteResultActivity, "this$0");
        // result.getFirst() is unboxed here, so it must never be null.
        if (((Boolean) result.getFirst()).booleanValue() == Boolean.TRUE.booleanValue()) {
            TextView textView = (TextView) quizCompleteResultActivity.findViewById(R.id.tv_no_data);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_no_data");
            ViewUtils.hide(textView);
            QuizResultsModel quizResultsModel = (QuizResultsModel) result.getSecond();
            // A successful result with a null model returns here, so the loader stays visible and
            // no button listener is set.
            if (quizResultsModel != null) {
                // Reads the activity's view model delegate; a null value throws
                // NullPointerException, and the value itself is not used.
                Objects.requireNonNull(quizCompleteResultActivity.viewModel$delegate.getValue());
                LinearLayout linearLayout = (LinearLayout) quizCompleteResultActivity.findViewById(R.id.ll_loader);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_loader");
                // The loader is hidden only once there is a model to show, so the screen never
                // sits empty with the loader gone.
                ViewUtils.hide(linearLayout);
                ((TextView) quizCompleteResultActivity.findViewById(R.id.tv_quiz_title)).setText(quizResultsModel.getQuizTitle());
                ((TextView) quizCompleteResultActivity.findViewById(R.id.tv_quiz_result_txt)).setText(quizResultsModel.getPageTitle());
                ((TextView) quizCompleteResultActivity.findViewById(R.id.tv_result_congratulation_txt)).setText(quizResultsModel.getFirstText());
                ((TextView) quizCompleteResultActivity.findViewById(R.id.tv_view_score_txt)).setText(quizResultsModel.getSecondText());
                ((TextView) quizCompleteResultActivity.findViewById(R.id.tv_advertiser_message)).setText(quizResultsModel.getThirdText());
                ((TextView) quizCompleteResultActivity.findViewById(R.id.tv_view_score_btn)).setOnClickListener(new RedirectClickListener(quizResultsModel, quizCompleteResultActivity));
                return;
            }
            return;
        }
        // On failure the loader and any earlier texts are left unchanged; only the no-data message
        // is shown.
        TextView textView2 = (TextView) quizCompleteResultActivity.findViewById(R.id.tv_no_data);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_no_data");
        ViewUtils.show(textView2);
    }
}
