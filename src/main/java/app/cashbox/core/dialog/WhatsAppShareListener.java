package app.cashbox.core.dialog;

import android.view.View;

import com.apps.cashbox.dialogActivity.TaskCompleteNotificationActivity;

import app.share.ShareHelper;

/**
 * Shares the banner and text on WhatsApp; without storage permission it asks for it first, and
 * the screen's onRequestPermissionsResult shares.
 */
public final class WhatsAppShareListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;
    public final String bannerUrl;
    public final String shareText;

    public WhatsAppShareListener(TaskCompleteNotificationActivity activity, String bannerUrl, String shareText) {
        this.activity = activity;
        this.bannerUrl = bannerUrl;
        this.shareText = shareText;
    }

    @Override
    public void onClick(View view) {
        if (activity.hasStorage(activity.requestCode)) {
            ShareHelper.shareImageOnWhatsApp(activity, bannerUrl, shareText);
        }
    }
}
