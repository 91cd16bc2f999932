/*
 * Holds the task-complete activity, banner URL and share text captured at construction and passes
 * all three to ShareHelper's Facebook link share on each tap.
 */
package app.cashbox.core.dialog;

import android.view.View;

import com.apps.cashbox.dialogActivity.TaskCompleteNotificationActivity;

import app.share.ShareHelper;

/** Shares the banner link on Facebook with the share text as its quote. */
public final class FacebookShareListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;
    public final String bannerUrl;
    public final String shareLink;

    public FacebookShareListener(TaskCompleteNotificationActivity activity, String bannerUrl, String shareLink) {
        this.activity = activity;
        this.bannerUrl = bannerUrl;
        this.shareLink = shareLink;
    }

    @Override
    public void onClick(View view) {
        ShareHelper.INSTANCE.shareLinkOnFacebook(activity, bannerUrl, shareLink);
    }
}
