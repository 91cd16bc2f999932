/*
 * Click listener for a share dialog's Facebook choice. It dismisses the dialog, then asks
 * ShareHelper to share the held URL on Facebook from the held activity, passing null as the third
 * argument.
 */
package cashbox.app.core.share;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.share.ShareHelper;

/** Shares the link on Facebook, closing the dialog. */
public final class FacebookShareListener implements View.OnClickListener {
    private final Activity activity;
    private final String url;
    private final AlertDialog dialog;

    public FacebookShareListener(Activity activity, String url, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ShareHelper.INSTANCE.shareLinkOnFacebook(activity, url, null);
    }
}
