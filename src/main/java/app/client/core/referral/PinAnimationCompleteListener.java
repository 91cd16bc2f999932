/*
 * When an animation finishes, hands the PIN field's current text to its PIN-entered listener; the
 * start, cancel and repeat callbacks do nothing.
 */
package app.client.core.referral;

import android.animation.Animator;

import com.apps.cashbox.referral.PinEntryEditText;

public class PinAnimationCompleteListener implements Animator.AnimatorListener {

    public final PinEntryEditText pinEditText;

    public PinAnimationCompleteListener(PinEntryEditText text) {
        this.pinEditText = text;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation reports the
        // text too; pinEnteredListener must be set by then.
        pinEditText.pinEnteredListener.onPinEntered(pinEditText.getText());
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
