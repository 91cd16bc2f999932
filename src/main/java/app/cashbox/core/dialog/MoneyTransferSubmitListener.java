/*
 * Chains two Play Core tasks: the review info from requestReviewFlow feeds launchReviewFlow.
 */
package app.cashbox.core.dialog;

import android.app.Activity;
import android.view.View;

import com.apps.cashbox.dialogActivity.MoneyTransferNotificationActivity;
import com.google.android.play.core.review.ReviewManager;

/** Runs Play's in-app review flow, then closes the dialog, also when the flow can't start. */
public class MoneyTransferSubmitListener implements View.OnClickListener {
    public final Activity activity;
    public final ReviewManager manager;

    /**
     * Lets a subclass supply any activity and manager.
     */
    protected MoneyTransferSubmitListener(Activity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    /**
     * The public constructor uses the dialog's own reviewManager.
     */
    public MoneyTransferSubmitListener(MoneyTransferNotificationActivity activity) {
        this(activity, activity.reviewManager);
    }

    @Override
    public void onClick(View view) {
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                // Finishes when the launch task completes, whatever its result; Play's flow does
                // not report whether a review was left.
                manager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow -> activity.finish());
            } else {
                activity.finish();
            }
        });
    }
}
