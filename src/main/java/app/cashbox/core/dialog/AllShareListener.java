/*
 * Sends the share text as a plain-text ACTION_SEND through a chooser, so the user can pick any app
 * that accepts text.
 */
package app.cashbox.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Offers the share text to every app through the system share sheet. */
public final class AllShareListener implements View.OnClickListener {
    public final Activity activity;
    public final String shareLink;

    public AllShareListener(Activity activity, String shareLink) {
        this.activity = activity;
        this.shareLink = shareLink;
    }

    @Override
    public void onClick(View view) {
        // A null chooser title leaves the system's default heading.
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareLink), null));
    }
}
