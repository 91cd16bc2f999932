/*
 * Closes the task-complete dialog by passing its activity to CancelClickListener; this class adds
 * no behaviour of its own.
 */
package app.cashbox.core.dialog;

import com.apps.cashbox.dialogActivity.TaskCompleteNotificationActivity;

/** Closes the task-complete dialog. */
public final class TaskCancelClickListener extends CancelClickListener {
    public TaskCancelClickListener(TaskCompleteNotificationActivity activity) {
        super(activity);
    }
}
