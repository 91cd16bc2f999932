/*
 * Gives the base list view model the earnings adapter and a fetch for each page. fetchPage starts
 * the earnings request and returns the LiveData that PageCallback fills with (page, items), or
 * (page, null) on failure.
 */
package app.cashbox.core.earnings;

import androidx.lifecycle.LiveData;

import com.apps.cashbox.models.EarningsModel;

import app.base.list.BaseListAdapter;
import app.base.list.BaseListViewModel;
import app.base.list.BaseViewHolder;
import app.data.MutableResultLiveData;
import app.data.PageCallback;
import app.network.ApiClient;

import java.util.ArrayList;

import kotlin.Pair;

/** The user's earnings, page by page. */
public final class EarningsViewModel extends BaseListViewModel<EarningsModel> {
    private final EarningsAdapter adapter = new EarningsAdapter();
    public final MutableResultLiveData<Pair<Integer, ArrayList<EarningsModel>>> repository = new MutableResultLiveData<>();

    @Override
    public BaseListAdapter<EarningsModel, BaseViewHolder<EarningsModel>> getAdapter() {
        return adapter;
    }

    @Override
    public LiveData<Pair<Integer, ArrayList<EarningsModel>>> fetchPage(int page) {
        // The request is asynchronous, so the LiveData holds the result only once the callback
        // sets it. ApiClient posts callbacks to the main looper.
        ApiClient.getApi().getEarnings(page).enqueue(new PageCallback<>(repository, page));
        return repository.data;
    }
}
