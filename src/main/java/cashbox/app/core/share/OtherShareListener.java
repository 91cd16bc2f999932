/*
 * Click listener for a share dialog's generic choice. It dismisses the dialog, then runs a fresh
 * AllShareListener built from the held activity and message, handing it the clicked view.
 */
package cashbox.app.core.share;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.cashbox.core.dialog.AllShareListener;

/** Offers the message to any app through the system share sheet, closing the dialog. */
public final class OtherShareListener implements View.OnClickListener {
    private final Activity activity;
    private final String shareMessage;
    private final AlertDialog dialog;

    public OtherShareListener(Activity activity, String shareMessage, AlertDialog dialog) {
        this.activity = activity;
        this.shareMessage = shareMessage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // A new AllShareListener is built on each click, so no state carries over between clicks
        // here.
        new AllShareListener(activity, shareMessage).onClick(view);
    }
}
