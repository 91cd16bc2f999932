/*
 * Finishes the given activity; NotNowClickListener reuses it unchanged for the money-transfer
 * dialog.
 */
package app.cashbox.core.dialog;

import android.app.Activity;
import android.view.View;

/** Closes the dialog screen. */
public class CancelClickListener implements View.OnClickListener {
    public final Activity activity;

    public CancelClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
