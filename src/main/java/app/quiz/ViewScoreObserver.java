/*
 * Fills the score screen from a (success, results) pair with title, congratulation texts and
 * percentage, then opens the result's redirect URL and wires the see-more button to the landing
 * screen. A false flag only shows the no-data text.
 */
package app.quiz;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.models.QuizResultsModel;
import com.apps.cashbox.quiz.ViewScoreActivity;

import java.util.Objects;

import app.base.ViewUtils;
import kotlin.Pair;

public final class ViewScoreObserver
implements Observer<Pair<Boolean, QuizResultsModel>>
{
	public final ViewScoreActivity activity;

	public ViewScoreObserver(final ViewScoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onChanged(
		final Pair<Boolean, QuizResultsModel> pair
	)
	{
		final ViewScoreActivity activity = this.activity;
		// A null flag throws on unboxing; a success without results hides the no-data text while
		// the loader stays visible.
		if (pair.getFirst())
		{
			final TextView tv_no_data1 = activity.findViewById
				(R.id.tv_no_data);
			ViewUtils.hide(tv_no_data1);
			final QuizResultsModel value = pair.getSecond();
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
				final TextView tv_quiz_congrats_txt =
					(TextView) activity.findViewById
					(R.id.tv_quiz_congrats_txt);
				tv_quiz_congrats_txt.setText(value.getFirstText());
				((TextView) activity.findViewById
					(R.id.tv_view_score_percent))
						.setText(value.getPercentage());
				((TextView) activity.findViewById
					(R.id.tv_congratulation_message))
						.setText(value.getSecondText());
				// The redirect URL opens every time this observer receives results, without any
				// tap.
				ViewUtils.openUrl(activity, value.getRedirectUrl());
				final TextView tv_see_more_task_btn =
					(TextView) activity.findViewById
					(R.id.tv_see_more_task_btn);
				tv_see_more_task_btn.setOnClickListener
					(new ViewScoreToLandingClickListener(activity));
			}
		}
		else
		{
			final TextView tv_no_data1 =
				activity.findViewById(R.id.tv_no_data);
			ViewUtils.show(tv_no_data1);
		}
	}
}
