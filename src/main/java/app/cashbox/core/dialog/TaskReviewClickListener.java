/*
 * Wires the task-complete screen's review submit into MoneyTransferSubmitListener by passing the
 * activity together with its reviewManager; nothing else is added.
 */
package app.cashbox.core.dialog;

import com.apps.cashbox.dialogActivity.TaskCompleteNotificationActivity;

/** Submit review on the task-complete dialog. */
public final class TaskReviewClickListener extends MoneyTransferSubmitListener {
    public TaskReviewClickListener(TaskCompleteNotificationActivity activity) {
        super(activity, activity.reviewManager);
    }
}
