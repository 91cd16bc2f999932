/*
 * Custom EditText that draws up to five slots itself, each with an underline and a centred
 * character. The newest character uses a separate Paint that the animation listeners change. Each
 * added character starts three 300 ms animators together, for size, vertical offset and alpha. The
 * constructor keeps the base click listener for itself and routes setOnClickListener into
 * clickListener.
 */
package com.apps.cashbox.referral;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.client.core.referral.PinAlphaListener;
import app.client.core.referral.PinAnimatedValueListener;
import app.client.core.referral.PinAnimationEndListener;
import app.client.core.referral.PinClickListener;
import app.client.core.referral.PinLongClickListener;
import app.client.core.referral.PinTextSizeListener;

/** A pin field: one underlined slot a character; the newest character grows, rises and fades in. */
public class PinEntryEditText extends AppCompatEditText {
    public static final int LENGTH = 5;
    public final Paint animatedCharPaint;
    /**
     * onDraw adds entry i to slot i's baseline. The listener attached to the rise animator is
     * given the slot index.
     */
    public final float[] charAnimationValues = new float[LENGTH];
    public OnPinEnteredListener pinEnteredListener;
    public OnClickListener clickListener;

    /** Told the whole pin once its last character has been animated in. */
    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence pin);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        animatedCharPaint = new Paint(getPaint());
        setBackground(null);
        setCursorVisible(false);
        super.setOnClickListener(new PinClickListener(this));
        setOnLongClickListener(new PinLongClickListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        int index = text.length() - 1;
        // Deletions and same-length replacements start no animation, nor does text beyond five
        // characters. For example, typing a third character gives index 2, lengthBefore 0 and
        // lengthAfter 1.
        if (lengthAfter <= lengthBefore || index < 0 || index >= LENGTH) {
            return;
        }
        // Size runs from 1 up to the field's current text size, so the new character grows from
        // almost nothing.
        ValueAnimator size = ValueAnimator.ofFloat(1, getPaint().getTextSize());
        size.addUpdateListener(new PinTextSizeListener(this));
        ValueAnimator rise = ValueAnimator.ofFloat(getHeight(), 0);
        rise.addUpdateListener(new PinAnimatedValueListener(this, index));
        ValueAnimator alpha = ValueAnimator.ofInt(0, 255);
        alpha.addUpdateListener(new PinAlphaListener(this));
        // Only the fifth character, with a pin listener set, gets an end listener on the rise
        // animation.
        if (text.length() == LENGTH && pinEnteredListener != null) {
            rise.addListener(new PinAnimationEndListener(this));
        }
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.playTogether(size, rise, alpha);
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        // Characters past the fifth are not drawn. Null text draws only the underlines.
        int count = text == null ? 0 : Math.min(text.length(), LENGTH);
        float slot = getWidth() / (float) LENGTH;
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawLine(slot * i + 8, bottom, slot * (i + 1) - 8, bottom, getPaint());
            if (i < count) {
                // Only the last drawn character uses the animated paint. With three characters,
                // slot 2 does and slots 0 and 1 use the normal paint.
                Paint paint = i == count - 1 ? animatedCharPaint : getPaint();
                float x = slot * i + (slot - paint.measureText(text, i, i + 1)) / 2;
                canvas.drawText(text, i, i + 1, x, bottom - 12 + charAnimationValues[i], paint);
            }
        }
    }
}
