package app.cashbox.core.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.apps.cashbox.dialogActivity.TaskCompleteNotificationActivity;

import app.cashbox.core.base.ui.BaseActivity;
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
        for (String permission : BaseActivity.STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, BaseActivity.STORAGE, activity.requestCode);
                return;
            }
        }
        ShareHelper.shareImageOnWhatsApp(activity, bannerUrl, shareText);
    }
}
