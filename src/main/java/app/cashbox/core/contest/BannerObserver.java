/*
 * Observer of a Boolean that rereads the stored banner image on every change. The banner view
 * therefore follows both the flag and the saved preference.
 */
package app.cashbox.core.contest;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;

import app.base.ViewUtils;
import app.cashbox.core.prefs.QuizPreferences;

/** The stored banner shows only while contests are listed. */
public final class BannerObserver implements Observer<Boolean> {
    private final ContestActivity activity;

    public BannerObserver(ContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean shown) {
        String banner = QuizPreferences.getInstance().sharedPreferences.getString("KEY_CONTEST_BANNER_IMAGE", "");
        // Shown only when the flag is true and the stored value has text besides spaces; the empty
        // default keeps the banner hidden when nothing is stored.
        ViewUtils.setVisible(activity.findViewById(R.id.iv_banner), shown && !banner.trim().isEmpty());
    }
}
