/*
 * Builds offer rows from the item_offer layout. Each bind writes the name, the tagline and the
 * amount through amount_format, and loads the logo. A tap on the row starts OfferDetailActivity
 * with the offer's id under OFFER_ID. The class is open, and OffersAdapter reuses these rows for
 * in-progress offers.
 */
package cashbox.app.core.offer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.OfferListModel;
import com.apps.cashbox.offer.OfferDetailActivity;

import java.util.ArrayList;

import app.base.ViewUtils;
import app.base.list.BaseListAdapter;
import app.base.list.BaseViewHolder;

/** Offer rows (logo, name, tagline, amount); a tap opens the offer's details. */
public class OfferSectionAdapter extends BaseListAdapter<OfferListModel, BaseViewHolder<OfferListModel>> {
    public OfferSectionAdapter() {
        // Starts with an empty list; rows appear only once items are added.
        super(new ArrayList<>());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_offer;
    }

    @Override
    public BaseViewHolder<OfferListModel> onCreateViewHolder(View itemView, int viewType) {
        return new BaseViewHolder<OfferListModel>(itemView) {
            @Override
            public void bind(OfferListModel offer) {
                ((TextView) itemView.findViewById(R.id.tv_name)).setText(offer.getName());
                ((TextView) itemView.findViewById(R.id.tv_tagline)).setText(offer.getTagline());
                ((TextView) itemView.findViewById(R.id.tv_amount)).setText(itemView.getContext().getString(R.string.amount_format, offer.getAmount()));
                ViewUtils.loadImage(itemView.findViewById(R.id.iv_logo), offer.getLogo());
                // The listener is replaced on every bind and captures the bound offer, so a
                // recycled row always opens the offer it now shows.
                itemView.setOnClickListener(view -> view.getContext().startActivity(new Intent(view.getContext(), OfferDetailActivity.class).putExtra("OFFER_ID", offer.getId())));
            }
        };
    }
}
