/*
 * Binds the result of the quiz details request to the details screen. On success it stores the
 * quiz in the activity's view model, fills banner, texts, formatted payout and button label, saves
 * quiz id and title to QuizPreferences, and only then attaches QuizDetailsClickListener, which
 * reads that stored quiz.
 */
package app.quiz;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.models.QuizListModel;
import com.apps.cashbox.quiz.QuizDetailsActivity;

import app.base.ViewUtils;
import app.cashbox.core.prefs.QuizPreferences;
import kotlin.Pair;

/**
 * Fills the quiz details screen from a (success, quiz) pair. On failure, or a success without a
 * quiz, the loader gives way to the no-data text.
 */
public final class QuizDetailsObserver implements Observer<Pair<Boolean, QuizListModel>> {

    public final QuizDetailsActivity activity;

    public QuizDetailsObserver(final QuizDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Pair<Boolean, QuizListModel> pair) {
        final QuizDetailsActivity activity = this.activity;
        // Both the flag and the quiz must be present; the flag is unboxed, so a null flag throws
        // NullPointerException.
        if (pair.getFirst() && pair.getSecond() != null) {
            TextView tv_no_data = activity.findViewById(R.id.tv_no_data);
            ViewUtils.hide(tv_no_data);
            final QuizListModel value = pair.getSecond();
            if (value != null) {
                // Set before the click listener is attached below, because the listener reads
                // selectedQuiz on every click.
                activity.getViewModel().selectedQuiz = value;
                // The separate CTA text and the rating bar stay hidden on this path; the button
                // set further down carries the call to action.
                TextView tv_cta = activity.findViewById(R.id.tv_cta);
                ViewUtils.hide(tv_cta);
                RatingBar rb_quiz_rating = activity.findViewById(R.id.rb_quiz_rating);
                ViewUtils.hide(rb_quiz_rating);
                RelativeLayout loader = activity.findViewById(R.id.rl_loader);
                ViewUtils.hide(loader);
                ImageView iv_quiz_banner = activity.findViewById(R.id.iv_quiz_banner);
                ViewUtils.loadImage(iv_quiz_banner, value.getBanner());
                TextView tv_quiz_name = activity.findViewById(R.id.tv_quiz_name);
                tv_quiz_name.setText(value.getTitle());
                TextView tv_quiz_tagline = activity.findViewById(R.id.tv_quiz_tagline);
                tv_quiz_tagline.setText(value.getShortDescription());
                TextView tv_quiz_description = activity.findViewById(R.id.tv_quiz_description);
                tv_quiz_description.setText(value.getLongDescription());
                TextView tv_quiz_payout = activity.findViewById(R.id.tv_quiz_payout);
                // The amount is boxed and may be null; then the format receives null instead of a
                // formatted amount.
                final Float payoutAmount = value.getPayoutAmount();
                String quiz_payout = String.format(
                        activity.getString(R.string.amount_format),
                        new Object[]{
                                payoutAmount == null ? null : ViewUtils.formatAmount(payoutAmount.floatValue())
                        }
                );
                tv_quiz_payout.setText(quiz_payout);
                Button btn_quiz_cta = activity.findViewById(R.id.btn_quiz_cta);
                btn_quiz_cta.setText(value.getCalltoAction());
                // Each value goes through its own edit and apply, which writes asynchronously. The
                // title saved is getQuizTitle, not the getTitle shown in the name text.
                final QuizPreferences quizPreferences = QuizPreferences.getInstance();
                final String quizId = value.getId();
                quizPreferences.sharedPreferences.edit().putString("KEY_QUIZ_ID", quizId).apply();
                final String quizTitle = value.getQuizTitle();
                quizPreferences.sharedPreferences.edit().putString("KEY_QUIZ_TITLE", quizTitle).apply();
                // Attached last, so selectedQuiz is already set whenever the button can be tapped.
                Button quiz_cta_btn = activity.findViewById(R.id.btn_quiz_cta);
                quiz_cta_btn.setOnClickListener(new QuizDetailsClickListener(activity));
            }
            // Returning here keeps the failure handling below for a false flag or a null quiz.
            return;
        }
        RelativeLayout loader = activity.findViewById(R.id.rl_loader);
        ViewUtils.hide(loader);
        TextView tv_no_data = activity.findViewById(R.id.tv_no_data);
        ViewUtils.show(tv_no_data);
    }
}
