package com.apps.cashbox.landing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.contest.ContestActivity;
import com.apps.cashbox.earnings.EarningsFragment;
import com.apps.cashbox.inprogress.InProgressOffersFragment;
import com.apps.cashbox.share_earn.ShareAndEarnActivity;
import com.apps.cashbox.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingTest extends TestSupport {
    @Test
    public void opensEachScreen() {
        LandingActivity activity = Robolectric.setupActivity(LandingActivity.class);
        int[] buttons = {R.id.btn_contests, R.id.btn_in_progress, R.id.btn_earnings, R.id.btn_wallet, R.id.btn_share};
        Class<?>[] screens = {ContestActivity.class, InProgressOffersFragment.class, EarningsFragment.class, WalletActivity.class, ShareAndEarnActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
