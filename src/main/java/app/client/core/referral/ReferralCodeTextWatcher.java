/*
 * Restyles the referral screen's skip button on every edit of the code field. When the text length
 * exactly matches PinEntryEditText.LENGTH, the button shows the submit label, a yellow background
 * and screen-coloured text. Any other length restores the skip label with a blue border and yellow
 * text. ReferralSubmitClickListener compares the button's label with the submit string, so this
 * watcher decides whether a tap submits the code or skips the screen.
 */
package app.client.core.referral;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.referral.PinEntryEditText;
import com.apps.cashbox.referral.ReferralActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReferralCodeTextWatcher implements TextWatcher {
    public final ReferralActivity activity;

    public ReferralCodeTextWatcher(ReferralActivity activity) {
        this.activity = activity;

    }

    /**
     * Only the new length matters, so the before and after callbacks do nothing beyond their null
     * checks.
     */
    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        // The check is an exact match, so a shorter or longer text falls back to skip; for
        // example, deleting one character from a full code turns submit back into skip.
        Intrinsics.checkNotNullParameter(s, "s");
        // A complete 5-character code turns the skip button into a submit button
        if (s.length() == PinEntryEditText.LENGTH) {
            ((TextView) activity.findViewById(R.id.skip_btn)).setText(activity.getString(R.string.referral_submit));
            ((TextView) activity.findViewById(R.id.skip_btn)).setBackgroundResource(R.drawable.yellow_roundcorner_box_background);
            ((TextView) activity.findViewById(R.id.skip_btn)).setTextColor(activity.getResources().getColor(R.color.screen_color));
        } else {
            ((TextView) activity.findViewById(R.id.skip_btn)).setText(activity.getString(R.string.referral_skip));
            ((TextView) activity.findViewById(R.id.skip_btn)).setBackgroundResource(R.drawable.item_rounded_blue_border_20);
            ((TextView) activity.findViewById(R.id.skip_btn)).setTextColor(activity.getResources().getColor(R.color.yellow));
        }
    }
}
