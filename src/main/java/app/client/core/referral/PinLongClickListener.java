/*
 * Handles a long press on the PIN field by moving the caret to the end of the entered text.
 */
package app.client.core.referral;

import android.view.View;

import com.apps.cashbox.referral.PinEntryEditText;

public class PinLongClickListener implements View.OnLongClickListener {
    public final PinEntryEditText pinEditText;

    public PinLongClickListener(PinEntryEditText text) {
        this.pinEditText = text;
    }

    @Override
    public boolean onLongClick(View v) {
        pinEditText.setSelection(pinEditText.getText().length());
        // Returning true consumes the long press, so the field's default long-press behaviour,
        // such as text selection, does not start.
        return true;
    }
}
