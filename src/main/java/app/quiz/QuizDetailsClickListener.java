/*
 * Handles the call-to-action button on the quiz details screen, reading whatever quiz the view
 * model holds at tap time. Web quizzes open their URL and keep the details screen; other quizzes
 * start the question screen with id, question number and title, then close the details screen.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.apps.cashbox.models.QuizListModel;
import com.apps.cashbox.quiz.QuizDetailsActivity;
import com.apps.cashbox.quiz.QuizQuestionsActivity;

import app.base.ViewUtils;

public final class QuizDetailsClickListener
implements View.OnClickListener
{
	public final QuizDetailsActivity activity;

	public QuizDetailsClickListener(final QuizDetailsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v)
	{
		final QuizDetailsActivity quizDetailsActivity = activity;
		final QuizListModel value = quizDetailsActivity
			.getViewModel().selectedQuiz;
		// QuizDetailsObserver sets selectedQuiz before it attaches this listener. While
		// selectedQuiz is null, a click does nothing.
		if (value != null)
		{
			// The check ignores case, so WEB or Web also opens the URL; a null type falls through
			// to the question branch.
			if ("web".equalsIgnoreCase(value.getQuizType()))
			{
				ViewUtils.openUrl(quizDetailsActivity, value.getWebUrl());
			}
			else
			{
				// String.valueOf turns a null object field into the text "null" rather than
				// leaving the extra null.
				final String quizId = String.valueOf(value.getId());
				final String quizQueNo = String.valueOf(value.getQuestionNumber());
				final String quizTitle = String.valueOf(value.getTitle());
				final Intent intent = new Intent
					(quizDetailsActivity, QuizQuestionsActivity.class);
				final Bundle bundle = new Bundle();
				bundle.putString("QUIZ_ID", quizId);
				bundle.putString("QUIZ_QUE_NO", quizQueNo);
				bundle.putString("QUIZ_TITLE", quizTitle);
				intent.putExtras(bundle);
				quizDetailsActivity.startActivity(intent);
				quizDetailsActivity.finish();
			}
		}
	}
}
