/*
 * Reports the PIN field's current text to its PIN-entered listener once an animation ends,
 * ignoring the start, cancel and repeat events.
 */
package app.client.core.referral;

import android.animation.Animator;

import com.apps.cashbox.referral.PinEntryEditText;

public class PinAnimationEndListener implements Animator.AnimatorListener {
    public final PinEntryEditText pinEditText;

    public PinAnimationEndListener(PinEntryEditText text) {
        this.pinEditText = text;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animation also reaches this method, so the text is reported even without a
        // full run; the listener must already be assigned.
        pinEditText.pinEnteredListener.onPinEntered(pinEditText.getText());
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
