/*
 * Drives WalletActivity's transfer flow: an amount typed into et_amount, the transfer button, a
 * confirmation popup and the request, whose reply updates the balance. setUp waits until the
 * backend's balance of ₹ 200.50 is shown, so every test starts from that value. Validation errors
 * appear as toasts and range errors as a popup. After confirmation, the loader shows at once and
 * hides when the reply arrives.
 */
package com.apps.cashbox.wallet;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends TestSupport {
    private WalletActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(WalletActivity.class);
        waitFor(() -> balance().equals("₹ 200.50"));
    }

    private String balance() {
        return ((TextView) activity.findViewById(R.id.tv_wallet_balance)).getText().toString();
    }

    /**
     * Returns the latest toast even when this call showed a popup instead. In that case the value
     * may be left over from an earlier call, as with "5", whose result is ignored.
     */
    private String transfer(String amount) {
        ((EditText) activity.findViewById(R.id.et_amount)).setText(amount);
        activity.findViewById(R.id.btn_transfer).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private String popupText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_txt)).getText().toString();
    }

    /**
     * The loader must be visible right after the yes click, while the request is in flight, and
     * gone once the request is done.
     */
    private void confirm() {
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.dialogButtonYes).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_loader).getVisibility());
        waitFor(() -> activity.findViewById(R.id.ll_loader).getVisibility() == View.GONE);
    }

    @Test
    public void refusesBlankZeroOutOfBoundsAndAboveBalance() {
        // Checked in order: empty input and a lone "." both count as blank, and "0" counts as
        // zero. "5" is below the ₹ 10.00 minimum and gets the range popup. "300" is within ₹ 10.00
        // to ₹ 500.00 but above the 200.50 balance.
        assertEquals(activity.getString(R.string.amount_blank), transfer(""));
        assertEquals(activity.getString(R.string.amount_blank), transfer("."));
        assertEquals(activity.getString(R.string.amount_is_0), transfer("0"));
        transfer("5");
        assertEquals("Enter an amount from ₹ 10.00 to ₹ 500.00", popupText());
        assertEquals(activity.getString(R.string.amount_greater_than_balance), transfer("300"));
    }

    @Test
    public void transfersAfterConfirmation() {
        transfer("100");
        assertEquals("Transfer ₹ 100 to your account?", popupText());
        confirm();
        assertEquals("₹ 100 transferred", ShadowToast.getTextOfLatestToast());
        // 200.50 minus 100 leaves ₹ 100.50.
        waitFor(() -> balance().equals("₹ 100.50"));
    }

    @Test
    public void showsTheBackendsRefusal() {
        // Setting transferredAmount in the wallet data makes the backend refuse a transfer that
        // the app's own check against 200.50 allows. The refusal message and the new balance are
        // then expected on screen.
        stub.data.getAsJsonObject("wallet").addProperty("transferredAmount", 200);
        transfer("100");
        confirm();
        assertEquals("Your balance is only ₹ 40.50", ShadowToast.getTextOfLatestToast());
        waitFor(() -> balance().equals("₹ 40.50"));
    }
}
