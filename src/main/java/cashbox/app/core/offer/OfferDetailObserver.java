/*
 * Renders an offer-detail result. The loader is hidden first in every case, and a failed pair only
 * shows a toast. A successful one stores the offer in the view model, then fills in the name,
 * description, formatted amount and banner.
 */
package cashbox.app.core.offer;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.models.OfferDetailModel;
import com.apps.cashbox.offer.OfferDetailActivity;

import app.base.ViewUtils;
import kotlin.Pair;

/** Fills the screen with the loaded offer, hides the loader and keeps the offer for sharing. */
public final class OfferDetailObserver implements Observer<Pair<Boolean, OfferDetailModel>> {
    private final OfferDetailActivity activity;

    public OfferDetailObserver(OfferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<Boolean, OfferDetailModel> result) {
        // Hidden before the success check, so a failure does not leave the loader showing.
        ViewUtils.hide(activity.findViewById(R.id.rl_loader));
        OfferDetailModel offer = result.getSecond();
        // ResultCallback reports true only when the body is non-null, so offer is non-null past
        // this point.
        if (!result.getFirst()) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept on the view model so other parts of the screen, such as sharing, can read the shown
        // offer.
        activity.getViewModel().offerDetail = offer;
        ((TextView) activity.findViewById(R.id.tv_name)).setText(offer.getName());
        ((TextView) activity.findViewById(R.id.tv_description)).setText(offer.getDescription());
        ((TextView) activity.findViewById(R.id.tv_amount)).setText(activity.getString(R.string.amount_format, offer.getAmount()));
        ViewUtils.loadImage(activity.findViewById(R.id.iv_banner), offer.getBanner());
    }
}
