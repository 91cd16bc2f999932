/*
 * Contest adapter built on the shared list base. It binds each contest's name, status and
 * start–end dates into an item_contest row. It starts with its own empty list, which the paging
 * view model clears and appends to through the public data field.
 */
package app.cashbox.core.contest;

import android.view.View;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.ContestListModel;

import java.util.ArrayList;

import app.base.list.BaseListAdapter;
import app.base.list.BaseViewHolder;

/** Contest rows; a tap hands the contest to the view model's selectedContest. */
public final class ContestListAdapter extends BaseListAdapter<ContestListModel, BaseViewHolder<ContestListModel>> {
    private final ContestViewModel viewModel;

    public ContestListAdapter(ContestViewModel viewModel) {
        super(new ArrayList<>());
        this.viewModel = viewModel;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_contest;
    }

    @Override
    public BaseViewHolder<ContestListModel> onCreateViewHolder(View itemView, int viewType) {
        // Anonymous holder that looks up its TextViews on every bind instead of caching them.
        return new BaseViewHolder<ContestListModel>(itemView) {
            @Override
            public void bind(ContestListModel item) {
                ((TextView) itemView.findViewById(R.id.tv_contest_name)).setText(item.getName());
                ((TextView) itemView.findViewById(R.id.tv_contest_status)).setText(item.getCurrentStatus());
                ((TextView) itemView.findViewById(R.id.tv_contest_dates)).setText(item.getStartDate() + " - " + item.getEndDate());
                // The click listener is set again on each bind, so a recycled row reports the item
                // it now shows, not the one it first held.
                itemView.setOnClickListener(view -> viewModel.selectedContest.setValue(item));
            }
        };
    }
}
