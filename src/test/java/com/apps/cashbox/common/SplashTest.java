/*
 * Tests where the splash screen routes. The helper start stores the sign-in flag under the
 * preference key "true" and then builds SplashActivity. When signed out, the next started screen
 * is LoginActivity, and the ad preference "gaid" is still empty afterwards. When signed in with a
 * stored ad id, a plain intent starts LandingActivity. Notification extras instead start
 * OfferDetailActivity with OFFER_ID copied from notificationTypeid, then LandingActivity.
 * StackShadow routes task-stack starts through the splash activity, so its shadow records them in
 * order.
 */
package com.apps.cashbox.common;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;

import com.apps.cashbox.landing.LandingActivity;
import com.apps.cashbox.login.LoginActivity;
import com.apps.cashbox.offer.OfferDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import app.cashbox.core.prefs.QuizPreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static ShadowActivity start(boolean signedIn, Intent intent) {
        // apply updates the in-memory preferences at once, so the splash built on the next line
        // already sees the flag.
        QuizPreferences.getInstance().sharedPreferences.edit().putBoolean("true", signedIn).apply();
        return shadowOf(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
    }

    @Test
    public void signedOutWithoutAdIdFetchesItThenOpensLogin() {
        ShadowActivity splash = start(false, new Intent());
        // The start is not necessarily recorded during setup, so the main looper is run until one
        // appears.
        waitFor(() -> splash.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        // After the signed-out path, the ad preference still holds no id.
        assertEquals("", QuizPreferences.getAdPreferences().sharedPreferences.getString("gaid", ""));
    }

    /** The host records no task stack start: hand the stack to the source activity's startActivities. */
    @Implements(TaskStackBuilder.class)
    public static class StackShadow {
        /**
         * Robolectric injects the TaskStackBuilder instance this shadow stands behind.
         */
        @RealObject
        private TaskStackBuilder builder;

        @Implementation
        protected int startActivities(Bundle options, UserHandle user) {
            // Reads the private source context by reflection and casts it to Activity, so the
            // builder must come from an activity; its startActivities records every intent on that
            // activity's shadow.
            ReflectionHelpers.<Activity>getField(builder, "mSourceContext").startActivities(builder.getIntents(), options);
            return 0;
        }
    }

    @Test
    @Config(shadows = StackShadow.class)
    public void signedInOpensLandingAndNotificationTargetOverIt() {
        // Gives the ad preference a non-empty id before both signed-in launches.
        QuizPreferences.getAdPreferences().sharedPreferences.edit().putString("gaid", "ad-1").apply();
        assertEquals(LandingActivity.class.getName(), start(true, new Intent()).getNextStartedActivity().getComponent().getClassName());
        // notificationType "Offer" with notificationTypeid "7" is expected to lead to offer
        // details carrying "7".
        ShadowActivity splash = start(true, new Intent().putExtra("notificationType", "Offer").putExtra("notificationTypeid", "7"));
        Intent target = splash.getNextStartedActivity();
        assertEquals(OfferDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("7", target.getStringExtra("OFFER_ID"));
        // Landing is recorded after the notification target.
        assertEquals(LandingActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
    }
}
