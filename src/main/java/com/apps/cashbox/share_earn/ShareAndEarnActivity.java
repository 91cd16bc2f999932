/*
 * Share screen. Each click on btn_share launches a coroutine in this activity's lifecycle scope.
 * That coroutine calls shareDrawableOnWhatsApp with the share text and the share_earn_image
 * drawable.
 */
package com.apps.cashbox.share_earn;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.apps.cashbox.R;

import app.cashbox.core.base.ui.BaseActivity;
import app.share.ShareWhatsAppCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Share and earn: shares the user's share text with the share image on WhatsApp. */
public final class ShareAndEarnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_earn);
        // Running in the lifecycle scope, the coroutine is cancelled when the activity is
        // destroyed. Repeated clicks launch separate coroutines.
        findViewById(R.id.btn_share).setOnClickListener(view -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ShareWhatsAppCoroutineKt.shareDrawableOnWhatsApp(scope, this, getString(R.string.share_earn_text), R.drawable.share_earn_image, continuation)));
    }
}
