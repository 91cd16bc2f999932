/*
 * Pages the user's in-progress offers, using OffersAdapter for the rows. After the base class
 * handles each page, the adapter's item count is published on messageState so the header can show
 * it.
 */
package app.cashbox.core.inprogress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.OfferListModel;

import java.util.ArrayList;

import app.base.list.BaseListAdapter;
import app.base.list.BaseListViewModel;
import app.base.list.BaseViewHolder;
import app.cashbox.core.offers.OffersAdapter;
import app.data.MutableResultLiveData;
import app.data.PageCallback;
import app.network.ApiClient;
import kotlin.Pair;

/** The pages of the offers the user has started; messageState is how many are shown. */
public final class InProgressOffersViewModel extends BaseListViewModel<OfferListModel> {
    /**
     * A single LiveData shared by every page's request; the Integer in each pair says which page
     * the items belong to.
     */
    public final MutableResultLiveData<Pair<Integer, ArrayList<OfferListModel>>> repository = new MutableResultLiveData<>();
    public final MutableLiveData<Integer> messageState = new MutableLiveData<>();
    private final OffersAdapter adapter = new OffersAdapter();

    @Override
    public BaseListAdapter<OfferListModel, BaseViewHolder<OfferListModel>> getAdapter() {
        return adapter;
    }

    @Override
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> fetchPage(int page) {
        // Same as the other lists: the PageCallback carries the page number, so a failed request
        // still reports which page it was.
        ApiClient.getApi().getInProgressOffers(page).enqueue(new PageCallback<>(repository, page));
        return repository.data;
    }

    @Override
    public void onPageLoaded(Pair<Integer, ArrayList<OfferListModel>> pair) {
        // The base class runs first, so the published size is taken from adapter.data after it has
        // handled the new page.
        super.onPageLoaded(pair);
        messageState.setValue(adapter.data.size());
    }
}
