/*
 * Handles taps on the PIN field by moving the caret to the end of the text, then forwarding the
 * tap to an optional external listener.
 */
package app.client.core.referral;

import android.view.View;

import com.apps.cashbox.referral.PinEntryEditText;

public class PinClickListener implements View.OnClickListener {

    public final PinEntryEditText pinEditText;

    public PinClickListener(PinEntryEditText text) {
        this.pinEditText = text;
    }

    @Override
    public void onClick(View v) {
        // Keep the cursor at the end of the entered pin
        pinEditText.setSelection(pinEditText.getText().length());
        // The external listener runs after the caret move, so it sees the caret at the end; when
        // none is set, only the caret moves.
        if (pinEditText.clickListener != null)
            pinEditText.clickListener.onClick(v);
    }
}
