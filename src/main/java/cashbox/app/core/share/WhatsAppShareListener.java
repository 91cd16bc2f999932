/*
 * Click listener for a share dialog's WhatsApp choice. It dismisses the dialog and then invokes
 * the caller's function. The sharing itself happens in whatever function the caller supplied.
 */
package cashbox.app.core.share;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Shares the banner and message on WhatsApp through the screen's callback, closing the dialog. */
public final class WhatsAppShareListener implements View.OnClickListener {
    private final String banner;
    private final String shareMessage;
    private final Function1<? super Pair<String, String>, ?> onShare;
    private final AlertDialog dialog;

    public WhatsAppShareListener(String banner, String shareMessage, Function1<? super Pair<String, String>, ?> onShare, AlertDialog dialog) {
        this.banner = banner;
        this.shareMessage = shareMessage;
        this.onShare = onShare;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The pair's first item is the banner and its second the message. Whatever the callback
        // returns is discarded.
        onShare.invoke(new Pair<>(banner, shareMessage));
    }
}
