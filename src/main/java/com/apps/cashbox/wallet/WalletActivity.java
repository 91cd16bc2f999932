/*
 * Shows the wallet balance and lets the user transfer part of it after confirming. onCreate wires
 * the transfer button and calls loadWallet. loadWallet shows the balance held in shared
 * preferences straight away. It shows it again each time the repository's wallet LiveData emits a
 * non-null wallet, and it also saves that wallet's transfer bounds. transfer reads those bounds,
 * so before the first wallet arrives it validates against 0.0f for both. The confirmation popup
 * opens only when the view model accepts the typed amount.
 */
package com.apps.cashbox.wallet;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.cashbox.core.prefs.QuizPreferences;
import app.repository.WalletRepository;
import app.share.PopupDialogs;
import app.wallet.TransferConfirmCallback;
import app.wallet.TransferViewModel;

/** The wallet: its balance, and a transfer of an amount of it once the user confirms. */
public final class WalletActivity extends BaseActivity {
    /**
     * Set only from an observed wallet; holds the float default 0.0f until the first one arrives.
     */
    private float minAmount;
    private float maxAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        findViewById(R.id.btn_transfer).setOnClickListener(view -> transfer());
        loadWallet();
    }

    public TransferViewModel getViewModel() {
        // ViewModelProvider scoped to this activity hands back the same instance on every call, so
        // each caller here shares one view model.
        return new ViewModelProvider(this).get(TransferViewModel.class);
    }

    /** Fetches the wallet, which stores the balances; shows the stored balance and keeps the bounds of a transfer. */
    public void loadWallet() {
        // Shows the stored balance before the fetch completes, so the field is filled while the
        // request is pending.
        showBalance();
        ((WalletRepository) getViewModel().repository$delegate.getValue()).getWallet().observe(this, wallet -> {
            // A null emission is ignored, so the bounds keep their last values.
            if (wallet != null) {
                minAmount = wallet.getMinAmount();
                maxAmount = wallet.getMaxAmount();
                showBalance();
            }
        });
    }

    private String balance() {
        // Falls back to an empty string when the key is absent, and that empty text is what gets
        // formatted and validated.
        return QuizPreferences.getInstance().sharedPreferences.getString("KEY_WALLET_BALANCE", "");
    }

    private void showBalance() {
        ((TextView) findViewById(R.id.tv_wallet_balance)).setText(getString(R.string.amount_format, balance()));
    }

    private void transfer() {
        String amount = String.valueOf(((AppCompatEditText) findViewById(R.id.et_amount)).getText());
        // Receives the raw text, the stored balance string and both bounds; only a true result
        // opens the confirmation popup.
        if (getViewModel().validateAmount(this, amount, balance(), minAmount, maxAmount, getResources())) {
            PopupDialogs.INSTANCE.showProceedCancelPopup(this, null, getString(R.string.confirm_transfer, amount), getString(R.string.dialog_yes), getString(R.string.dialog_no), false, new TransferConfirmCallback(this));
        }
    }
}
