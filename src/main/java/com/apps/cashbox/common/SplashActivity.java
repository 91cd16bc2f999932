/*
 * Decides the first screen after launch. onCreate shows the splash layout and calls
 * launchFirstScreen when a non-blank advertising id is already stored. When the id is missing, it
 * starts GaidFetchCoroutine on the main dispatcher instead and opens no screen itself.
 * launchFirstScreen reads the sign-in flag from QuizPreferences and maps a notification's extras
 * to a target activity. It then builds a back stack with the landing screen under that target and
 * finishes the splash. The AdvertisingIdClient is built lazily, on the first call to
 * getAdvertisingIdClient.
 */
package com.apps.cashbox.common;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestDetailsActivity;
import com.apps.cashbox.dialogActivity.MoneyTransferNotificationActivity;
import com.apps.cashbox.dialogActivity.TaskCompleteNotificationActivity;
import com.apps.cashbox.earnings.EarningsFragment;
import com.apps.cashbox.landing.LandingActivity;
import com.apps.cashbox.login.LoginActivity;
import com.apps.cashbox.offer.OfferDetailActivity;
import com.apps.cashbox.share_earn.ShareAndEarnActivity;
import com.apps.cashbox.wallet.WalletActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.cashbox.core.common.GaidFetchCoroutine;
import app.cashbox.core.prefs.QuizPreferences;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Assigned in the constructor, so it is never null by the time getAdvertisingIdClient reads
     * it.
     */
    public final Lazy advertisingIdClient$delegate;

    /**
     * Returns the client held by advertisingIdClient$delegate. Through the Lazy contract it is built by
     * AdvertisingIdClientFactory on first use, and later calls get that same instance.
     */
    public static final AdvertisingIdClient getAdvertisingIdClient(SplashActivity activity) {
        return (AdvertisingIdClient) activity.advertisingIdClient$delegate.getValue();
    }

    public SplashActivity() {
        advertisingIdClient$delegate = LazyKt.lazy(new AdvertisingIdClientFactory());
    }

    /**
     * Opens the landing screen, or the screen a notification points to, when the user is
     * signed in; otherwise opens the login screen.
     */
    public final void launchFirstScreen() {
        final QuizPreferences prefs = QuizPreferences.getInstance();
        // The sign-in flag is the boolean stored under the key "true"; a missing entry reads as
        // false, so a fresh install goes to the login branch.
        final boolean isLoggedIn = prefs.sharedPreferences.getBoolean("true", false);

        if (isLoggedIn) {

            Intent pushIntent = null;
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Each cast to String expects the extra to be a String or absent; an extra of
                // another type would throw ClassCastException here.
                String notificationType = (String) extras.get("notificationType");

                // TextUtils.isEmpty treats both null and "" as empty, so a launch with extras but
                // no notificationType opens only the landing screen.
                if (!TextUtils.isEmpty(notificationType)) {
                    String id = (String) extras.get("id");
                    String userId = (String) extras.get("userId");
                    String notificationTitle = (String) extras.get("name");
                    String notificationText = (String) extras.get("text");
                    String imageUrl = (String) extras.get("imageUrl");
                    String notificationImageUrl = (String) extras.get("notificationImageurl");
                    String notificationMessage = (String) extras.get("message");
                    String mainMessage = (String) extras.get("mainMessage");
                    String channelId = (String) extras.get("channelId");
                    String notificationTypeId = (String) extras.get("notificationTypeid");
                    String redirectText = (String) extras.get("offerRedirecttext");
                    String redirectUrl = (String) extras.get("offerRedirecturl");
                    String screen = (String) extras.get("notificationRedirectscreen");

                    // The notification type decides which screen opens on top of the landing screen
                    if (notificationType.equalsIgnoreCase("credit")) {
                        // Matching ignores case, so "Credit" and "CREDIT" both pick this branch;
                        // the extras are passed on under new keys such as MESSAGE and BANNER.
                        pushIntent = new Intent(this, TaskCompleteNotificationActivity.class);
                        pushIntent.putExtra("MESSAGE", mainMessage);
                        pushIntent.putExtra("OFFER_REDIRECT", redirectUrl);
                        pushIntent.putExtra("SHARE_TEXT", redirectText);
                        pushIntent.putExtra("BANNER", notificationImageUrl);
                    } else if (notificationType.equalsIgnoreCase("transfer")) {
                        pushIntent = new Intent(this, MoneyTransferNotificationActivity.class);
                        pushIntent.putExtra("MESSAGE", mainMessage);
                    } else if (notificationType.equalsIgnoreCase("offer")) {
                        pushIntent = new Intent(this, OfferDetailActivity.class);
                        pushIntent.putExtra("OFFER_ID", notificationTypeId);
                    } else if (notificationType.equalsIgnoreCase("contest")) {
                        pushIntent = new Intent(this, ContestDetailsActivity.class);
                        pushIntent.putExtra("CONTEST_ID", notificationTypeId);
                    } else if (notificationType.equalsIgnoreCase("wallet")) {
                        pushIntent = new Intent(this, WalletActivity.class);
                    } else if (notificationType.equalsIgnoreCase("earnings")) {
                        pushIntent = new Intent(this, EarningsFragment.class);
                    } else if (notificationType.equalsIgnoreCase("share")) {
                        pushIntent = new Intent(this, ShareAndEarnActivity.class);
                    } else {
                        // An unknown type still sets pushIntent, so the stack path runs and a
                        // second LandingActivity opens above the first.
                        pushIntent = new Intent(this, LandingActivity.class);
                    }
                }
            }

            Intent landingIntent = new Intent(this, LandingActivity.class);
            // With no notification target, only the landing screen starts and nothing is stacked.
            if(pushIntent == null) {
                startActivity(landingIntent);
            } else {
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                // The stack is built bottom to top: the manifest parents of SplashActivity, then
                // landing, then the notification target, so pressing back from the target returns
                // to the landing screen.
                stackBuilder.addParentStack(SplashActivity.class);
                stackBuilder.addNextIntent(landingIntent);
                stackBuilder.addNextIntent(pushIntent);
                stackBuilder.startActivities();
            }

        } else {
            Intrinsics.checkNotNullParameter(this, "activity");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

        // Finishing the splash in both branches removes it from the back stack, so back never
        // returns here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        boolean isGaidFetch = false;

        // A null or blank stored id both count as missing; getString returns "" when the key is
        // absent.
        String gaid = QuizPreferences.getAdPreferences().sharedPreferences.getString("gaid", "");
        if (gaid == null || StringsKt.isBlank(gaid)) {
            // No advertising id stored yet: fetch it in the background
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GaidFetchCoroutine(this, null));

            isGaidFetch = true;

        }
        // isGaidFetch only records whether the coroutine was started; when it was, this method
        // returns without opening a screen.
        if (!isGaidFetch) {
            launchFirstScreen();
        }
    }

    public static final int NO_FLAG = 0;

    /**
     * Supplies the value for advertisingIdClient$delegate. It is invoked only when that Lazy is first read.
     */
    private final class AdvertisingIdClientFactory extends Lambda<AdvertisingIdClient> implements Function0<AdvertisingIdClient> {
        AdvertisingIdClientFactory() {
            super(0);
        }

        @Override
        public AdvertisingIdClient invoke() {
            // The client is given the application Context rather than the activity, so it does not
            // receive the activity itself.
            return new AdvertisingIdClient(SplashActivity.this.getApplicationContext(), 30 * 1000, false, false);
        }
    }

}
