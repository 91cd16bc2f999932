/*
 * Shows a dialog-style screen from dialog_money_transfer_notification and attaches a rating
 * listener plus not-now, submit-review and close click listeners from the core dialog package.
 * Each click listener is handed this activity, whose public message and reviewManager fields are
 * both set in onCreate before any click can arrive. The optional MESSAGE extra replaces the text
 * of dialog_stmt1; without it the layout's own text stays.
 */
package com.apps.cashbox.dialogActivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.apps.cashbox.R;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.cashbox.core.base.ui.BaseActivity;
import app.cashbox.core.dialog.CancelClickListener;
import app.cashbox.core.dialog.MoneyTransferSubmitListener;
import app.cashbox.core.dialog.NotNowClickListener;
import app.cashbox.core.dialog.RatingChangeListener;

public final class MoneyTransferNotificationActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public String message;
    public ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_money_transfer_notification);
        // getStringExtra yields null when the extra is absent, which is what the null check
        // further down tests.
        message = getIntent().getStringExtra("MESSAGE");
        AppCompatRatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(RatingChangeListener.INSTANCE);
        findViewById(R.id.dialog_btn_not_now).setOnClickListener(new NotNowClickListener(this));
        reviewManager = ReviewManagerFactory.create(this);
        findViewById(R.id.dialog_btn_submit_review).setOnClickListener(new MoneyTransferSubmitListener(this));
        findViewById(R.id.cancel_popup).setOnClickListener(new CancelClickListener(this));
        if (message != null) {
            TextView textView = findViewById(R.id.dialog_stmt1);
            textView.setText(message);
        }
    }
}
