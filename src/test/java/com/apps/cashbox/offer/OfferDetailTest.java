/*
 * Tests the offer details screen against a fresh stub server. open passes OFFER_ID and waits until
 * the view model holds offerDetail. For offer 1, the share icon opens a dialog titled with the
 * offer name. Sharing to other apps dismisses the dialog and starts a chooser. Sharing to WhatsApp
 * first requests permissions, then after the grant starts a com.whatsapp intent. Both share texts
 * read "Earn with Spin Wheel" followed by the offer link. For offer 2, the share icon starts an
 * intent whose data is its URL. A blank id toasts and finishes during setup.
 */
package com.apps.cashbox.offer;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailTest extends TestSupport {
    private OfferDetailActivity open(String id) {
        OfferDetailActivity activity = Robolectric.buildActivity(OfferDetailActivity.class, new Intent().putExtra("OFFER_ID", id)).setup().get();
        // offerDetail stays null until the response arrives, so a non-null value marks the load
        // done.
        waitFor(() -> activity.getViewModel().offerDetail != null);
        return activity;
    }

    @Test
    public void showsTheOfferAndSharesItToOtherApps() {
        OfferDetailActivity activity = open("1");
        assertEquals("Spin Wheel", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.iv_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Share Spin Wheel", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_share_others).performClick();
        assertFalse(dialog.isShowing());
        // The started intent is the chooser; the share itself is under EXTRA_INTENT.
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Earn with Spin Wheel https://example.com/o/1", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppShareAsksForStorageThenShares() {
        OfferDetailActivity activity = open("1");
        activity.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_whatsapp).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Clears the next recorded start, if any, so the later read sees only the WhatsApp share.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // The host records the request but does not deliver its result, so the callback is invoked
        // by hand with two grants, one per permission the request is expected to hold.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The share starts after looper work, so the test waits for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("Earn with Spin Wheel https://example.com/o/1", whatsApp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void offerTypeOneOpensItsTrackingUrl() {
        OfferDetailActivity activity = open("2");
        activity.findViewById(R.id.iv_share).performClick();
        // Offer 2's share click starts an intent whose data is its own URL.
        assertEquals("https://example.com/o/2", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void blankIdToastsAndCloses() {
        // Built directly, since open would wait for an offerDetail that a blank id never loads.
        OfferDetailActivity activity = Robolectric.buildActivity(OfferDetailActivity.class, new Intent().putExtra("OFFER_ID", " ")).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("Something Went Wrong!", ShadowToast.getTextOfLatestToast());
    }
}
