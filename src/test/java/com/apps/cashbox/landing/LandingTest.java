package com.apps.cashbox.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.contest.ContestActivity;
import com.apps.cashbox.earnings.EarningsFragment;
import com.apps.cashbox.inprogress.InProgressOffersFragment;
import com.apps.cashbox.offer.OfferWallFragment;
import com.apps.cashbox.share_earn.ShareAndEarnActivity;
import com.apps.cashbox.wallet.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.quiz.QuizFragment;
import cashbox.stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startStub();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static LandingActivity open(String funEarn) {
        return Robolectric.buildActivity(LandingActivity.class, new Intent().putExtra("FUN_EARN", funEarn)).setup().get();
    }

    @Test
    public void hostsOfferWallAndOpensEachScreen() {
        LandingActivity activity = open("");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.landing_container) instanceof OfferWallFragment);
        int[] buttons = {R.id.btn_contests, R.id.btn_in_progress, R.id.btn_earnings, R.id.btn_wallet, R.id.btn_share};
        Class<?>[] screens = {ContestActivity.class, InProgressOffersFragment.class, EarningsFragment.class, WalletActivity.class, ShareAndEarnActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void funEarnHostsQuizList() {
        assertTrue(open("KEY_FUN_EARN").getSupportFragmentManager().findFragmentById(R.id.landing_container) instanceof QuizFragment);
    }
}
