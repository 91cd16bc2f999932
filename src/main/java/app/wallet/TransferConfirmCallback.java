/*
 * Handles the answer from a transfer confirmation dialog. On true it shows the activity's loader,
 * passes the text of the amount field to the view model's transferAmount, and observes the
 * returned status with TransferStatusObserver. On false it does nothing.
 */
package app.wallet;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.apps.cashbox.R;
import com.apps.cashbox.wallet.WalletActivity;

import app.base.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferConfirmCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * Activity whose views and view model this callback uses; it is also the lifecycle owner for
     * the status observer.
     */
    public final /* synthetic */ WalletActivity activity;

    public TransferConfirmCallback(WalletActivity walletActivity) {
        super(1);
        this.activity = walletActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        if (bool.booleanValue()) {
            // Confirmed: show the loader and send the entered amount
            LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.ll_loader);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_loader");
            ViewUtils.show(linearLayout);
            // String.valueOf turns a null getText() into the text "null". Observing with the
            // activity as owner ties delivery of the status to the activity's lifecycle.
            this.activity.getViewModel().transferAmount(String.valueOf(((AppCompatEditText) this.activity.findViewById(R.id.et_amount)).getText())).observe(this.activity, new TransferStatusObserver(this.activity));
        }
        return Unit.INSTANCE;
    }
}
