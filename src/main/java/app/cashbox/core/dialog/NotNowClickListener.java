package app.cashbox.core.dialog;

import com.apps.cashbox.dialogActivity.MoneyTransferNotificationActivity;

/** "Not now" closes the money-transfer dialog without a review. */
public final class NotNowClickListener extends CancelClickListener {
    public NotNowClickListener(MoneyTransferNotificationActivity activity) {
        super(activity);
    }
}
