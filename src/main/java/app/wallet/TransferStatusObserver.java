/*
 * Ends a transfer. It hides the loader, then toasts the backend's message, or something_went_wrong
 * when the status or its message is null or empty. Finally it reloads the wallet.
 */
package app.wallet;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.models.StatusMessageModel;
import com.apps.cashbox.wallet.WalletActivity;

import app.base.ViewUtils;

/** The transfer's answer: hides the loader, shows the message and then the new balance. */
public final class TransferStatusObserver implements Observer<StatusMessageModel> {
    private final WalletActivity activity;

    public TransferStatusObserver(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(StatusMessageModel status) {
        ViewUtils.hide(activity.findViewById(R.id.ll_loader));
        String message = status == null ? null : status.getMessage();
        Toast.makeText(activity, ViewUtils.isNullOrEmpty(message) ? activity.getString(R.string.something_went_wrong) : message, Toast.LENGTH_SHORT).show();
        // Runs after failures too, so the shown balance is refreshed either way.
        activity.loadWallet();
    }
}
