package com.apps.cashbox.landing;

import android.content.Intent;
import android.os.Bundle;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;
import com.apps.cashbox.earnings.EarningsFragment;
import com.apps.cashbox.inprogress.InProgressOffersFragment;
import com.apps.cashbox.offer.OfferWallFragment;
import com.apps.cashbox.share_earn.ShareAndEarnActivity;
import com.apps.cashbox.wallet.WalletActivity;

import app.cashbox.core.base.ui.BaseActivity;
import app.quiz.QuizFragment;

/** Home screen: the offer wall, or the quiz list when FUN_EARN is KEY_FUN_EARN, and a button for each other screen. */
public final class LandingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        if (savedInstanceState == null) {
            boolean funEarn = "KEY_FUN_EARN".equals(getIntent().getStringExtra("FUN_EARN"));
            getSupportFragmentManager().beginTransaction().replace(R.id.landing_container, funEarn ? new QuizFragment() : new OfferWallFragment()).commit();
        }
        open(R.id.btn_contests, ContestActivity.class);
        open(R.id.btn_in_progress, InProgressOffersFragment.class);
        open(R.id.btn_earnings, EarningsFragment.class);
        open(R.id.btn_wallet, WalletActivity.class);
        open(R.id.btn_share, ShareAndEarnActivity.class);
    }

    private void open(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
