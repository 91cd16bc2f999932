/*
 * Click listener that forwards each click on its view to the held detail activity's
 * showShareDialog.
 */
package cashbox.app.core.offer;

import android.view.View;

import com.apps.cashbox.offer.OfferDetailActivity;

/** The share icon opens the offer's share dialog. */
public final class ShareIconClickListener implements View.OnClickListener {
    private final OfferDetailActivity activity;

    public ShareIconClickListener(OfferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showShareDialog();
    }
}
