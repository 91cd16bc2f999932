package app.cashbox.core.dialog;

import android.widget.RatingBar;

/** The money-transfer dialog's rating bar: the bar shows the stars; the review flow takes the rating. */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public static final RatingChangeListener INSTANCE = new RatingChangeListener();

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }
}
