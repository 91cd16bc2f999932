/*
 * Contest paging built on BaseListViewModel. fetchPage enqueues one network call per page, and
 * every callback reports into the same result holder. onPageLoaded also records whether the
 * adapter holds any contest. The adapter is created with this view model, so row taps post into
 * selectedContest.
 */
package app.cashbox.core.contest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.ContestListModel;

import java.util.ArrayList;

import app.base.list.BaseListAdapter;
import app.base.list.BaseListViewModel;
import app.base.list.BaseViewHolder;
import app.data.MutableResultLiveData;
import app.data.PageCallback;
import app.network.ApiClient;
import kotlin.Pair;

/** The paged contest list; selectedContest is the contest tapped last, bannerState whether any contest is listed. */
public final class ContestViewModel extends BaseListViewModel<ContestListModel> {
    public final MutableLiveData<ContestListModel> selectedContest = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bannerState = new MutableLiveData<>();
    public final MutableResultLiveData<Pair<Integer, ArrayList<ContestListModel>>> repository = new MutableResultLiveData<>();
    private final ContestListAdapter adapter = new ContestListAdapter(this);

    @Override
    public BaseListAdapter<ContestListModel, BaseViewHolder<ContestListModel>> getAdapter() {
        return adapter;
    }

    @Override
    public LiveData<Pair<Integer, ArrayList<ContestListModel>>> fetchPage(int page) {
        // Each page gets its own PageCallback built with the page number. All of them feed the
        // same repository, so fetchPage returns the same LiveData every time.
        ApiClient.getApi().getContests(page).enqueue(new PageCallback<>(repository, page));
        return repository.data;
    }

    @Override
    public void onPageLoaded(Pair<Integer, ArrayList<ContestListModel>> pair) {
        super.onPageLoaded(pair);
        // Runs after the base update, so it sees the list already cleared or extended. After a
        // failed load it reflects whatever the list still held.
        bannerState.setValue(!adapter.data.isEmpty());
    }
}
