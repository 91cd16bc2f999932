/*
 * Pushes each frame of an integer animation into the alpha of the PIN field's animated character
 * paint, so the drawn character fades in or out.
 */
package app.client.core.referral;

import android.animation.ValueAnimator;

import com.apps.cashbox.referral.PinEntryEditText;

public class PinAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText pinEditText;

    public PinAlphaListener(PinEntryEditText text) {
        this.pinEditText = text;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Integer values, such as an int animator; a
        // float animator would throw here.
        int value = (int) animation.getAnimatedValue();
        pinEditText.animatedCharPaint.setAlpha(value);
    }
}
