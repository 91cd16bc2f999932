/*
 * Renders one quiz question from a (success, question) result. On success with a question it hides
 * the loader, fills the title, question text and counter, sets the progress bar to the question
 * number out of the total, and lists the options through QuizOptionAdapter. The submit listener
 * gets an empty option id, which SubmitAnswerClickListener treats as no choice.
 */
package app.quiz;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.Options;
import com.apps.cashbox.models.QuizQuestionListModel;
import com.apps.cashbox.quiz.QuizQuestionsActivity;

import java.util.List;
import java.util.Objects;

import app.base.ViewUtils;
import kotlin.Pair;

public final class QuizQuestionsObserver
implements Observer<Pair<Boolean, QuizQuestionListModel>>
{
	public final QuizQuestionsActivity activity;

	public QuizQuestionsObserver(final QuizQuestionsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onChanged(
		final Pair<Boolean, QuizQuestionListModel> pair
	)
	{
		final QuizQuestionsActivity activity = this.activity;
		// A null flag throws on unboxing. A success with no question hides the no-data text but
		// leaves the loader visible.
		if (pair.getFirst())
		{
			final TextView tv_no_data1 = activity.findViewById
				(R.id.tv_no_data);
			ViewUtils.hide(tv_no_data1);
			final QuizQuestionListModel value = pair.getSecond();
			if (value != null)
			{
				// Forces the activity's lazy view model to be created, throwing if it yields null.
				Objects.requireNonNull(activity
					.viewModel.getValue());
				final LinearLayout ll_loader =
					(LinearLayout) activity.findViewById
					(R.id.ll_loader);
				ViewUtils.hide(ll_loader);
				final TextView tv_quiz_title = (TextView) activity.findViewById
					(R.id.tv_quiz_title);
				tv_quiz_title.setText(value.getQuizTitle());
				final TextView tv_question_value = (TextView) activity
					.findViewById(R.id.tv_question_value);
				tv_question_value.setText(value.getTitle());
				final TextView tv_quiz_count_of_total =
					(TextView) activity
					.findViewById(R.id.tv_quiz_count_of_total);
				tv_quiz_count_of_total.setText(
					value.getQuestionnumberText());
				final ProgressBar moving_progress_bar =
					activity.findViewById(R.id.moving_progress_bar);
				// Max is set before progress because setProgress clamps to the current range;
				// question 3 of 10 fills three tenths.
				moving_progress_bar.setMax(value.getTotal_quiz_questions());
				((ProgressBar) activity
					.findViewById(R.id.moving_progress_bar))
						.setProgress(value.getQuestionNumber());
				// A new layout manager and adapter are set on every emission, replacing the
				// previous question's options.
				final List<Options> optionsList = value.getOptions();
				((RecyclerView) activity.findViewById
					(R.id.rv_question_option))
						.setLayoutManager
						(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
				((RecyclerView) activity.findViewById
					(R.id.rv_question_option))
						.setAdapter(new QuizOptionAdapter
						(optionsList, activity));
				final TextView tv_submit_answer_btn = (TextView) activity
					.findViewById(R.id.tv_submit_answer_btn);
				tv_submit_answer_btn.setOnClickListener(
					new SubmitAnswerClickListener("", activity));
			}
		}
		else
		{
			final TextView tv_no_data1 =
				activity.findViewById(R.id.tv_no_data);
			// Failure shows the no-data text and leaves the loader as it was.
			ViewUtils.show(tv_no_data1);
		}
	}
}
