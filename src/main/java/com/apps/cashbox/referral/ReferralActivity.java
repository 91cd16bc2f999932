/*
 * Referral screen. It watches the pin field with ReferralCodeTextWatcher and wires the skip button
 * to ReferralSubmitClickListener, both given this activity. The view model is built lazily from
 * this activity's store and default factory, so it is created only on first read.
 */
package com.apps.cashbox.referral;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.client.core.referral.ReferralCodeTextWatcher;
import app.client.core.referral.ReferralSubmitClickListener;
import app.client.core.referral.ReferralViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/** Referral code entry: a 5-character pin and one button that skips, or submits a complete code. */
public final class ReferralActivity extends BaseActivity {
    /**
     * Being static, its value is shared by all instances of this activity and outlives each of
     * them. It starts at 0.
     */
    public static int STATE;
    public final Lazy<ReferralViewModel> viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ReferralViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        ((PinEntryEditText) findViewById(R.id.referral_code_edit)).addTextChangedListener(new ReferralCodeTextWatcher(this));
        findViewById(R.id.skip_btn).setOnClickListener(new ReferralSubmitClickListener(this));
    }
}
