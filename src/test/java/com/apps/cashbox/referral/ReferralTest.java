/*
 * Checks ReferralActivity's single button, which reads as skip until the referral code is complete
 * and as submit after that. Submitting sends the code, and the user record in stub.data then holds
 * it as referredBy. Skipping leaves that record without referredBy. Both paths start
 * LandingActivity with an empty FUN_EARN extra.
 */
package com.apps.cashbox.referral;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.landing.LandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReferralTest extends TestSupport {
    /**
     * Rebuilt by setUp before each test, so the tests share no screen state.
     */
    private ReferralActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();
    }

    /**
     * An empty FUN_EARN is required, not a missing one: getStringExtra returns null for a missing
     * extra, and null fails this equality.
     */
    private void assertLanding() {
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("", landing.getStringExtra("FUN_EARN"));
    }

    @Test
    public void completeCodeTurnsSkipIntoSubmitAndIsApplied() {
        TextView button = activity.findViewById(R.id.skip_btn);
        ((TextView) activity.findViewById(R.id.referral_code_edit)).setText("CASH");
        // "CASH" has four characters and keeps the skip label. Appending "5" makes five characters
        // and switches the label to submit.
        assertEquals(activity.getString(R.string.referral_skip), button.getText().toString());
        ((TextView) activity.findViewById(R.id.referral_code_edit)).append("5");
        assertEquals(activity.getString(R.string.referral_submit), button.getText().toString());
        button.performClick();
        // The request completes asynchronously, and the screen finishing marks its end. Only then
        // are the toast and the stored referredBy checked.
        waitFor(activity::isFinishing);
        assertEquals("Referral code CASH5 applied", ShadowToast.getTextOfLatestToast());
        assertEquals("CASH5", stub.data.getAsJsonObject("user").get("referredBy").getAsString());
        assertLanding();
    }

    @Test
    public void skipOpensLandingWithoutRequest() {
        activity.findViewById(R.id.skip_btn).performClick();
        assertLanding();
        // No referredBy in the user record shows that skipping sent nothing.
        assertEquals(false, stub.data.getAsJsonObject("user").has("referredBy"));
    }
}
