/*
 * Backs the wallet transfer screen. validateAmount checks the entered amount against the balance
 * and limits, and tells the user why it fails with a toast or a popup. submitAmount and
 * transferAmount each enqueue an ApiClient request and return a new MutableLiveData, which is
 * handed to SubmitAmountCallback or TransferAmountCallback; callers such as
 * TransferConfirmCallback observe it. Both request methods first fetch the lazily built
 * repository, forcing its creation, and then call the API directly.
 */
package app.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.apps.cashbox.R;
import com.apps.cashbox.common.CashBoxApplication;
import com.apps.cashbox.models.StatusMessageModel;

import app.network.ApiClient;
import app.repository.SubmitAmountCallback;
import app.repository.TransferAmountCallback;
import app.share.PopupDialogs;
import app.base.ViewUtils;

import java.util.Arrays;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransferViewModel extends ViewModel {
    /**
     * LazyKt.lazy's default mode is synchronized, so the repository is built once, on the first
     * getValue.
     */
    public final Lazy repository$delegate = LazyKt.lazy(RepositoryProvider.INSTANCE);

    public final LiveData<StatusMessageModel> submitAmount(String amountEntered) {
        Intrinsics.checkNotNullParameter(amountEntered, "amountEntered");
        // The repository's request is inlined below
        Objects.requireNonNull(repository$delegate.getValue());
        Intrinsics.checkNotNullParameter(amountEntered, "amountEntered");
        MutableLiveData<StatusMessageModel> result = new MutableLiveData<>();
        // The request is enqueued to run asynchronously, so the returned LiveData starts with no
        // value.
        ApiClient.getApi().submitAmount(amountEntered).enqueue(new SubmitAmountCallback(result));
        return result;
    }

    // Shows a message and returns false when the balance or the amount is not valid
    public final boolean validateAmount(Context context, String amountEntered, String walletBalance, float minAmount, float maxAmount, Resources resources) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(amountEntered, "amountEntered");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Set when the chosen message text is blank, which suppresses the toast; every branch
        // returns, so only one message is ever checked.
        boolean messageBlank = false;
        // The checks run in this order, so a missing balance is reported first. Only an amount
        // that reads as a number reaches parseFloat.
        if (walletBalance == null || StringsKt.isBlank(walletBalance)) {
            String string = resources.getString(R.string.something_went_wrong);
            if (string == null || StringsKt.isBlank(string)) {
                messageBlank = true;
            }
            if (!messageBlank) {
                Toast.makeText(CashBoxApplication.appContext, string, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (StringsKt.toFloatOrNull(amountEntered) == null) {
            String string2 = resources.getString(R.string.amount_blank);
            if (string2 == null || StringsKt.isBlank(string2)) {
                messageBlank = true;
            }
            if (!messageBlank) {
                Toast.makeText(CashBoxApplication.appContext, string2, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (Float.parseFloat(amountEntered) <= 0.0f) {
            String string3 = resources.getString(R.string.amount_is_0);
            if (string3 == null || StringsKt.isBlank(string3)) {
                messageBlank = true;
            }
            if (!messageBlank) {
                Toast.makeText(CashBoxApplication.appContext, string3, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (Float.parseFloat(amountEntered) < minAmount || Float.parseFloat(amountEntered) > maxAmount) {
            String string4 = resources.getString(R.string.alert_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.alert_transfer_amount)");
            // The two formatted limits fill the message's placeholders. The popup's OK answer goes
            // to NoOpBooleanCallback, so it is ignored.
            PopupDialogs.INSTANCE.showProceedCancelPopup(context, null, String.format(string4, Arrays.copyOf(new Object[]{ViewUtils.formatAmount(minAmount), ViewUtils.formatAmount(maxAmount)}, 2)), resources.getString(R.string.ok), null, false, NoOpBooleanCallback.INSTANCE);
            return false;
        } else if (!(Float.parseFloat(amountEntered) > Float.parseFloat(walletBalance))) {
            return true;
        } else {
            String string5 = resources.getString(R.string.amount_greater_than_balance);
            if (string5 == null || StringsKt.isBlank(string5)) {
                messageBlank = true;
            }
            if (!messageBlank) {
                Toast.makeText(CashBoxApplication.appContext, string5, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    /**
     * Follows the same steps as submitAmount, but calls the transfer endpoint and hands the
     * LiveData to TransferAmountCallback.
     */
    public final LiveData<StatusMessageModel> transferAmount(String amountEntered) {
        Intrinsics.checkNotNullParameter(amountEntered, "amountEntered");
        // The repository's request is inlined below
        Objects.requireNonNull(repository$delegate.getValue());
        Intrinsics.checkNotNullParameter(amountEntered, "amountEntered");
        MutableLiveData<StatusMessageModel> result = new MutableLiveData<>();
        ApiClient.getApi().transferAmount(amountEntered).enqueue(new TransferAmountCallback(result));
        return result;
    }
}
