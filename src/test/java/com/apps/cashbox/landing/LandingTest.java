/*
 * Tests the landing screen against a fresh stub server. It waits for the offers list to load and
 * show first. The fun-earn button swaps to the quiz list, where row 1 opens quiz details for q1,
 * and the offers button swaps back. Once the landing load has stored KEY_WALLET_BALANCE, five
 * buttons are clicked in order. Each must start its screen. The earnings screen is built from its
 * intent and checked: 240.50 earned less 40.00 transferred matches the 200.50 balance.
 */
package com.apps.cashbox.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.contest.ContestActivity;
import com.apps.cashbox.earnings.EarningsFragment;
import com.apps.cashbox.inprogress.InProgressOffersFragment;
import com.apps.cashbox.quiz.QuizDetailsActivity;
import com.apps.cashbox.share_earn.ShareAndEarnActivity;
import com.apps.cashbox.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cashbox.core.prefs.QuizPreferences;

@RunWith(RobolectricTestRunner.class)
public class LandingTest extends TestSupport {
    /**
     * Lays the list out on each call, since rows are bound only after layout; a position outside
     * the laid-out area yields null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void switchesListsAndOpensEachScreen() {
        LandingActivity activity = Robolectric.setupActivity(LandingActivity.class);
        RecyclerView offers = activity.findViewById(R.id.rv_offers);
        RecyclerView quizzes = activity.findViewById(R.id.rv_quiz);
        // row is called inside the wait, so layout is repeated until the first offer row, itself a
        // TextView, carries the expected text.
        waitFor(() -> offers.getAdapter().getItemCount() > 1 && "Play a quiz: General Knowledge".equals(((TextView) row(offers, 0).itemView).getText().toString()));
        assertTrue(offers.isShown());
        assertFalse(quizzes.isShown());

        activity.findViewById(R.id.btn_fun_earn).performClick();
        waitFor(() -> quizzes.isShown() && !offers.isShown() && quizzes.getAdapter().getItemCount() > 1);
        // Row 1 holds quiz q1, whose id travels under QUIZ_ID.
        row(quizzes, 1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("q1", details.getStringExtra("QUIZ_ID"));
        activity.findViewById(R.id.btn_offers).performClick();
        waitFor(() -> offers.isShown() && !quizzes.isShown());

        // WalletActivity reads this key for its balance, so the test waits until it is stored
        // before opening the screens.
        waitFor(() -> QuizPreferences.getInstance().sharedPreferences.contains("KEY_WALLET_BALANCE"));
        int[] buttons = {R.id.btn_contests, R.id.btn_in_progress, R.id.btn_earnings, R.id.btn_wallet, R.id.btn_share};
        Class<?>[] screens = {ContestActivity.class, InProgressOffersFragment.class, EarningsFragment.class, WalletActivity.class, ShareAndEarnActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the earnings screen is built and checked; the others are checked only by the
            // class they start.
            if (screens[i] == EarningsFragment.class) {
                EarningsFragment earnings = Robolectric.buildActivity(EarningsFragment.class, next).setup().get();
                assertEquals("₹ 200.50", ((TextView) earnings.findViewById(R.id.tv_wallet_balance)).getText().toString());
                assertEquals("₹ 240.50", ((TextView) earnings.findViewById(R.id.tv_total_earned)).getText().toString());
                assertEquals("₹ 40.00", ((TextView) earnings.findViewById(R.id.tv_total_transferred)).getText().toString());
            }
        }
    }
}
