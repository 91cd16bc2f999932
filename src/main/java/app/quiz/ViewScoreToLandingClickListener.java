/*
 * Returns from the score screen to the landing screen with a FUN_EARN extra, clearing the task
 * first.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.apps.cashbox.landing.LandingActivity;
import com.apps.cashbox.quiz.ViewScoreActivity;

public final class ViewScoreToLandingClickListener
implements View.OnClickListener
{
	public final ViewScoreActivity activity;

	public ViewScoreToLandingClickListener(final ViewScoreActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v)
	{
		final ViewScoreActivity activity = this.activity;
		final Intent intent = new Intent(activity, LandingActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putString("FUN_EARN", "KEY_FUN_EARN");
		intent.putExtras(bundle);
		// NEW_TASK with CLEAR_TASK removes every activity in the task before the landing screen
		// starts, so Back cannot reach the quiz screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
			| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}
}
