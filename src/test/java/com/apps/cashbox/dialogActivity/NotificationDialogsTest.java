/*
 * Tests the two notification dialogs without a stub server. open passes MESSAGE, SHARE_TEXT,
 * OFFER_REDIRECT and BANNER extras and checks that the message is shown. The task-complete dialog
 * has several share paths. WhatsApp asks for storage with request code 1 until storage is granted,
 * then shares. Facebook opens FacebookActivity once INTERNET is granted. The share-all button
 * opens a chooser. Each share text joins SHARE_TEXT and OFFER_REDIRECT with a space. Submit review
 * finishes both dialogs. Not now and close each finish the money-transfer dialog.
 */
package com.apps.cashbox.dialogActivity;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.facebook.FacebookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.cashbox.core.base.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationDialogsTest {

    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = new Intent().putExtra("MESSAGE", "Task done").putExtra("SHARE_TEXT", "Earn")
                .putExtra("OFFER_REDIRECT", "http://o/1").putExtra("BANNER", "http://127.0.0.1:1/b.png");
        // The banner URL is given to the dialog along with the other extras.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals("Task done", ((TextView) activity.findViewById(R.id.dialog_stmt1)).getText().toString());
        return activity;
    }

    @Test
    public void taskCompleteSharesAndCloses() {
        TaskCompleteNotificationActivity activity = open(TaskCompleteNotificationActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.share_via_whatsapp).performClick();
        // Without storage the first WhatsApp click only requests the permission, with request code
        // 1.
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        // Clears the next recorded start, if any, so later reads see only starts from the second
        // click onward.
        shadow.getNextStartedActivity();
        shadowOf(activity.getApplication()).grantPermissions(BaseActivity.STORAGE);
        activity.findViewById(R.id.share_via_whatsapp).performClick();
        // After the grant, the share is started through looper work, so the test waits for it.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent whatsApp = shadow.getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("Earn http://o/1", whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        // INTERNET is granted before the Facebook share.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        activity.findViewById(R.id.share_via_fb).performClick();
        assertEquals(FacebookActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.share_via_all).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, with the same text.
        assertEquals("Earn http://o/1", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.cancel_popup).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitReviewClosesWhenThePlayStoreIsAbsent() {
        Activity task = open(TaskCompleteNotificationActivity.class);
        task.findViewById(R.id.dialog_btn_submit_review).performClick();
        // Finishing happens after looper work, so the test waits for each dialog.
        waitFor(task::isFinishing);
        Activity transfer = open(MoneyTransferNotificationActivity.class);
        transfer.findViewById(R.id.dialog_btn_submit_review).performClick();
        waitFor(transfer::isFinishing);
    }

    @Test
    public void moneyTransferNotNowAndCloseFinish() {
        Activity activity = open(MoneyTransferNotificationActivity.class);
        activity.findViewById(R.id.dialog_btn_not_now).performClick();
        assertTrue(activity.isFinishing());
        // A fresh instance is needed, since the first has already finished.
        activity = open(MoneyTransferNotificationActivity.class);
        activity.findViewById(R.id.cancel_popup).performClick();
        assertTrue(activity.isFinishing());
    }
}
