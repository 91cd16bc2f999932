/*
 * Shows the task-completion dialog with rating, submit-review and close controls, plus up to three
 * share targets: WhatsApp, Facebook and a generic share. Each share target gets a listener only
 * when the intent extras its content needs are present. SHARE_TEXT and OFFER_REDIRECT are put, in
 * that order, into the noti_app_share_text format to build the share text. banner and shareMessage
 * are read again in onRequestPermissionsResult, which shares the banner to WhatsApp when a request
 * with code 1 returns and then closes the screen.
 */
package com.apps.cashbox.dialogActivity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.apps.cashbox.R;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.cashbox.core.base.ui.BaseActivity;
import app.cashbox.core.dialog.AllShareListener;
import app.cashbox.core.dialog.FacebookShareListener;
import app.cashbox.core.dialog.TaskCancelClickListener;
import app.cashbox.core.dialog.TaskRatingListener;
import app.cashbox.core.dialog.TaskReviewClickListener;
import app.cashbox.core.dialog.WhatsAppShareListener;
import app.share.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TaskCompleteNotificationActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Only permission results carrying this code start the WhatsApp share; any other code goes to
     * the superclass alone.
     */
    public final int requestCode = 1;
    public String message;
    public String banner;
    public String shareText;
    public String offerRedirect;
    public String shareLink;
    public String shareMessage;
    public ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_completion_notification);
        message = getIntent().getStringExtra("MESSAGE");
        offerRedirect = getIntent().getStringExtra("OFFER_REDIRECT");
        shareText = getIntent().getStringExtra("SHARE_TEXT");
        banner = getIntent().getStringExtra("BANNER");
        AppCompatRatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(TaskRatingListener.INSTANCE);

        reviewManager = ReviewManagerFactory.create(this);
        findViewById(R.id.dialog_btn_submit_review).setOnClickListener(new TaskReviewClickListener(this));
        findViewById(R.id.cancel_popup).setOnClickListener(new TaskCancelClickListener(this));
        if (message != null) {
            TextView textView = findViewById(R.id.dialog_stmt1);
            textView.setText(message);
        }
        // shareLink stays null unless both SHARE_TEXT and OFFER_REDIRECT arrived, and the Facebook
        // and generic share listeners below depend on it.
        if (shareText != null && offerRedirect != null) {
            String string = getString(R.string.noti_app_share_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.noti_app_share_text)");
            shareLink = String.format(string, Arrays.copyOf(new Object[]{shareText, offerRedirect}, 2));
        }

        // Without OFFER_REDIRECT no share listener is attached and shareMessage stays null;
        // shareLink also needs OFFER_REDIRECT, so every share target requires it.
        if (offerRedirect != null) {
            // This local shadows the message field and holds the formatted share text, not the
            // MESSAGE extra; it is null when SHARE_TEXT is missing.
            String message = shareText != null ? String.format(getString(R.string.noti_app_share_text), Arrays.copyOf(new Object[]{shareText, offerRedirect}, 2)) : null;
            shareMessage = shareText != null ? String.format(getString(R.string.noti_app_share_text), Arrays.copyOf(new Object[]{shareText, offerRedirect}, 2)) : null;
            // WhatsApp needs both the banner URL and the formatted text, so a missing BANNER
            // leaves that row without a listener.
            if (message != null && banner != null) {
                LinearLayout whatsAppLayout = findViewById(R.id.share_via_whatsapp);
                String bannerUrl = banner;
                Intrinsics.checkNotNull(bannerUrl);
                whatsAppLayout.setOnClickListener(new WhatsAppShareListener(this, bannerUrl, message));
            }
            // Facebook needs BANNER as well as shareLink, so all of BANNER, SHARE_TEXT and
            // OFFER_REDIRECT must be present.
            if (banner != null && shareLink != null) {
                LinearLayout fbLayout = findViewById(R.id.share_via_fb);
                String bannerUrl = banner;
                Intrinsics.checkNotNull(bannerUrl);
                String shareLink = this.shareLink;
                Intrinsics.checkNotNull(shareLink);
                fbLayout.setOnClickListener(new FacebookShareListener(this, bannerUrl, shareLink));
            }
            // The generic share needs only shareLink, so it is wired even when no banner was sent.
            if (shareLink != null) {
                LinearLayout allLayout = findViewById(R.id.share_via_all);
                String shareLink = this.shareLink;
                Intrinsics.checkNotNull(shareLink);
                allLayout.setOnClickListener(new AllShareListener(this, shareLink));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not looked at: any result with this code leads to the share and then
        // finish. String.valueOf turns a null banner or shareMessage into the text "null", so the
        // call still runs.
        if (requestCode == this.requestCode) {
            ShareHelper.shareImageOnWhatsApp(this, String.valueOf(banner), String.valueOf(shareMessage));
            finish();
        }
    }
}
