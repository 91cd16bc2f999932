/*
 * Tests ShareHelper's WhatsApp share and the sharing in InviteActivity and ShareAndEarnActivity by
 * inspecting the intents they start. A WhatsApp share targets the com.whatsapp package with the
 * text in EXTRA_TEXT. When starting that intent fails, a chooser wrapping the same text is started
 * instead. Share-and-earn writes an image under the app's external files directory, then shares it
 * as a stream extra, and closes its dialog if writing fails.
 */
package com.apps.cashbox.share;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.apps.cashbox.R;
import com.apps.cashbox.invite.InviteActivity;
import com.apps.cashbox.share_earn.ShareAndEarnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.share.ShareHelper;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void whatsAppShareSendsTheText() {
        Activity activity = Robolectric.setupActivity(InviteActivity.class);
        // Robolectric does not check started activities by default, so the direct WhatsApp intent
        // is recorded even though no app handles it.
        ShareHelper.INSTANCE.sendToWhatsApp(activity, "hello", null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("hello", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutWhatsAppTheChooserOpens() {
        Activity activity = Robolectric.setupActivity(InviteActivity.class);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "Chooser";
        // With checkActivities on, only intents that something resolves may start, and a resolver
        // is registered only for ACTION_CHOOSER. The com.whatsapp intent therefore throws
        // ActivityNotFoundException, while the chooser fallback can start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        shadowOf(activity.getApplication()).checkActivities(true);
        ShareHelper.INSTANCE.sendToWhatsApp(activity, "hello", null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // The chooser carries the original send intent in EXTRA_INTENT, so the text is read from
        // there.
        assertEquals("hello", ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAndEarnSendsImageAndText() {
        Activity activity = Robolectric.setupActivity(ShareAndEarnActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btn_share).performClick();
        // The share intent appears asynchronously after the click, hence the wait.
        // peekNextStartedActivity looks without removing, so getNextStartedActivity can still take
        // the intent.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals(activity.getString(R.string.share_earn_text), intent.getStringExtra(Intent.EXTRA_TEXT));
        // A non-null stream extra shows the image was attached.
        assertNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aFailedShareAndEarnClosesItsDialog() {
        Activity activity = Robolectric.setupActivity(ShareAndEarnActivity.class);
        // A folder where the image is to be saved makes the save fail.
        assertTrue(new File(activity.getExternalFilesDir(null), "share_image.png").mkdirs());
        activity.findViewById(R.id.btn_share).performClick();
        // The dialog is taken right after the click, while it is still showing, and it must close
        // once the save has failed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void inviteOpensTheShareSheet() {
        Activity activity = Robolectric.setupActivity(InviteActivity.class);
        activity.findViewById(R.id.btn_invite).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // Inviting goes straight to the system chooser rather than to WhatsApp.
        assertEquals(activity.getString(R.string.invite_text), ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
