/*
 * Turns earnings records into list rows built from the item_earnings layout. The base adapter asks
 * for the layout id and gets holders from onCreateViewHolder. Each holder's bind writes the title,
 * the amount formatted through amount_format, and the date.
 */
package app.cashbox.core.earnings;

import android.view.View;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.EarningsModel;

import app.base.list.BaseListAdapter;
import app.base.list.BaseViewHolder;

import java.util.ArrayList;

/** Shows each earning: its title, amount and date. */
public final class EarningsAdapter extends BaseListAdapter<EarningsModel, BaseViewHolder<EarningsModel>> {
    public EarningsAdapter() {
        // Starts with an empty list, so no rows show until items are added.
        super(new ArrayList<>());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_earnings;
    }

    @Override
    public BaseViewHolder<EarningsModel> onCreateViewHolder(View itemView, int viewType) {
        return new BaseViewHolder<EarningsModel>(itemView) {
            // Every view is looked up and written on each bind, so a recycled row is fully
            // rewritten for its new item.
            @Override
            public void bind(EarningsModel item) {
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
                ((TextView) itemView.findViewById(R.id.tv_amount)).setText(itemView.getContext().getString(R.string.amount_format, item.getAmount()));
                ((TextView) itemView.findViewById(R.id.tv_date)).setText(item.getDate());
            }
        };
    }
}
