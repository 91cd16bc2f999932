/*
 * Applies each frame of a float animation as the text size of the PIN field's animated character
 * paint, then redraws the field.
 */
package app.client.core.referral;

import android.animation.ValueAnimator;

import com.apps.cashbox.referral.PinEntryEditText;

public class PinTextSizeListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText pinEditText;

    public PinTextSizeListener(PinEntryEditText text) {
        this.pinEditText = text;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A float animator is required because the cast expects Float; an int animator would throw
        // here.
        pinEditText.animatedCharPaint.setTextSize((float) animation.getAnimatedValue());
        pinEditText.invalidate();
    }
}
