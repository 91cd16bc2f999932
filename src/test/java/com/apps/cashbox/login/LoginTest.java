/*
 * Tests sign-in against a fresh stub server. The number is typed and the login button clicked. A
 * verified number finishes the screen, starts ReferralActivity and sets the preference "true" to
 * true. A blank number shows the enter-mobile toast at once. An unverified number later shows the
 * validity message, starts nothing and leaves the flag false.
 */
package com.apps.cashbox.login;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.referral.ReferralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cashbox.core.prefs.QuizPreferences;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestSupport {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String number) {
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(number);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void verifiedNumberSignsInAndOpensReferral() {
        login("9876543210");
        // Finishing marks the end of the sign-in round trip.
        waitFor(activity::isFinishing);
        assertEquals(ReferralActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(QuizPreferences.getInstance().sharedPreferences.getBoolean("true", false));
    }

    @Test
    public void emptyOrUnverifiedNumberStaysWithMessage() {
        // A single space is treated as empty; the toast is read at once, so this check needs no
        // looper work.
        login(" ");
        assertEquals(activity.getString(R.string.login_enter_mobile), ShadowToast.getTextOfLatestToast());
        login("12345");
        // This message arrives only after waiting, unlike the blank case.
        waitFor(() -> "Enter a valid 10-digit mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The default is false, so this asserts the flag was never set to true.
        assertFalse(QuizPreferences.getInstance().sharedPreferences.getBoolean("true", false));
    }
}
