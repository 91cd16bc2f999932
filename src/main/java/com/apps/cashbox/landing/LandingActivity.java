/*
 * Holds the offer wall and the quiz list in one container under the tags "offers" and "quizzes".
 * Only one of them is visible at a time. On a fresh start onCreate adds both. On every create it
 * starts the wallet fetch and wires the buttons: two swap the fragments by tag, and five start
 * other screens through intents.
 */
package com.apps.cashbox.landing;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;
import com.apps.cashbox.earnings.EarningsFragment;
import com.apps.cashbox.inprogress.InProgressOffersFragment;
import com.apps.cashbox.offer.OfferWallFragment;
import com.apps.cashbox.share_earn.ShareAndEarnActivity;
import com.apps.cashbox.wallet.WalletActivity;

import app.cashbox.core.base.ui.BaseActivity;
import app.quiz.QuizFragment;
import app.repository.WalletRepository;

/**
 * Home screen: holds the offer wall and the quiz list, one shown (the quiz list when FUN_EARN is
 * KEY_FUN_EARN), a button for each list and each other screen; it fetches the wallet's balances.
 */
public final class LandingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // After recreation the fragment manager restores both fragments with their tags and hidden
        // state. Adding them again here would stack duplicates in the container.
        if (savedInstanceState == null) {
            // Any extra other than exactly KEY_FUN_EARN, a missing one included, leaves the offer
            // wall visible and hides the quiz list.
            boolean funEarn = "KEY_FUN_EARN".equals(getIntent().getStringExtra("FUN_EARN"));
            Fragment offers = new OfferWallFragment();
            Fragment quizzes = new QuizFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.landing_container, offers, "offers").add(R.id.landing_container, quizzes, "quizzes")
                    .hide(funEarn ? offers : quizzes).commit();
        }
        // Runs on every create, including after a configuration change. Its result is not read in
        // this method.
        new WalletRepository().getWallet();
        show(R.id.btn_offers, "offers", "quizzes");
        show(R.id.btn_fun_earn, "quizzes", "offers");
        open(R.id.btn_contests, ContestActivity.class);
        open(R.id.btn_in_progress, InProgressOffersFragment.class);
        open(R.id.btn_earnings, EarningsFragment.class);
        open(R.id.btn_wallet, WalletActivity.class);
        open(R.id.btn_share, ShareAndEarnActivity.class);
    }

    /**
     * Shows the fragment tagged shown and hides the one tagged hidden in one transaction. The tags
     * are looked up at click time, so fragments restored after recreation are still found.
     */
    private void show(int id, String shown, String hidden) {
        FragmentManager manager = getSupportFragmentManager();
        findViewById(id).setOnClickListener(view -> manager.beginTransaction().show(manager.findFragmentByTag(shown)).hide(manager.findFragmentByTag(hidden)).commit());
    }

    /**
     * Each click builds a new explicit Intent for the given class from this activity.
     */
    private void open(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
