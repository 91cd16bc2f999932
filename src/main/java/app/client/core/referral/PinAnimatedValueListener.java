/*
 * Stores each frame of a float animation in one slot of the PIN field's per-character animation
 * values and asks the field to redraw.
 */
package app.client.core.referral;

import android.animation.ValueAnimator;

import com.apps.cashbox.referral.PinEntryEditText;

public class PinAnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText pinEditText;
    /**
     * Picks the slot this listener writes to; it must be a valid index into charAnimationValues or
     * each update throws.
     */
    public final int index;

    public PinAnimatedValueListener(PinEntryEditText text, int index) {
        this.pinEditText = text;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(
            ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();

        pinEditText.charAnimationValues[index] = value;

        pinEditText.invalidate();
    }
}
