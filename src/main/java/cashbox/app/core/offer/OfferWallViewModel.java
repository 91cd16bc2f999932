/*
 * Backs the paged offer wall. getAdapter returns the one adapter this model holds. fetchPage
 * enqueues the offers request for a page and gives PageCallback the shared result holder and that
 * page number.
 */
package cashbox.app.core.offer;

import androidx.lifecycle.LiveData;

import com.apps.cashbox.models.OfferListModel;

import java.util.ArrayList;

import app.base.list.BaseListAdapter;
import app.base.list.BaseListViewModel;
import app.base.list.BaseViewHolder;
import app.data.MutableResultLiveData;
import app.data.PageCallback;
import app.network.ApiClient;
import kotlin.Pair;

/** The offer wall's pages. */
public final class OfferWallViewModel extends BaseListViewModel<OfferListModel> {
    public final MutableResultLiveData<Pair<Integer, ArrayList<OfferListModel>>> repository = new MutableResultLiveData<>();
    private final OfferSectionAdapter adapter = new OfferSectionAdapter();

    @Override
    public BaseListAdapter<OfferListModel, BaseViewHolder<OfferListModel>> getAdapter() {
        return adapter;
    }

    @Override
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> fetchPage(int page) {
        // Every call returns repository.data, the one holder shared by all pages. The request
        // itself completes later, through the enqueued callback.
        ApiClient.getApi().getOffers(page).enqueue(new PageCallback<>(repository, page));
        return repository.data;
    }
}
