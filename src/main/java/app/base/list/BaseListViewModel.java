package app.base.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The one paging mechanism: asks for page after page as the list nears its end, appends each page
 * to the adapter and tells the screen through its state LiveDatas. A page arrives as
 * (page, items), with null items when the request failed.
 */
public abstract class BaseListViewModel<T> extends ViewModel {
    /** Rows left below the last visible one when the next page is asked for. */
    private static final int THRESHOLD = 3;
    public boolean isLoading;
    public boolean isLastPage;
    public int page = 1;
    /** The first page's progress bar is shown while true. */
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    /** The no-data state is shown while true. */
    public final MutableLiveData<Boolean> noData = new MutableLiveData<>();
    /** Set when a page has arrived: the progress bar gives way to the list. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Set when a load ends: the pull-to-refresh spinner stops. */
    public final MutableLiveData<Boolean> refreshStop = new MutableLiveData<>();
    /** Set when a page could not be loaded. */
    public final MutableLiveData<Boolean> error = new MutableLiveData<>();
    /** Every page as it arrived. */
    public final MutableLiveData<Pair<Integer, ArrayList<T>>> results = new MutableLiveData<>();

    public abstract BaseListAdapter<T, BaseViewHolder<T>> getAdapter();

    /** Requests the page; its result arrives on the returned LiveData. */
    public abstract LiveData<Pair<Integer, ArrayList<T>>> fetchPage(int page);

    /** Requests the next page and returns the LiveData that every page arrives on. */
    public LiveData<Pair<Integer, ArrayList<T>>> loadPage() {
        isLoading = true;
        return fetchPage(page);
    }

    /** Starts again from the first page. */
    public void refresh() {
        page = 1;
        isLastPage = false;
        loadPage();
    }

    public void onPageLoaded(Pair<Integer, ArrayList<T>> pair) {
        // A page delivered again, or one asked for before a refresh, is not the one awaited.
        if (pair.getFirst() != page) {
            return;
        }
        isLoading = false;
        ArrayList<T> items = pair.getSecond();
        BaseListAdapter<T, BaseViewHolder<T>> adapter = getAdapter();
        error.setValue(items == null);
        if (items != null) {
            if (pair.getFirst() == 1) {
                adapter.data.clear();
            }
            adapter.data.addAll(items);
            adapter.notifyDataSetChanged();
            isLastPage = items.isEmpty();
            page = pair.getFirst() + 1;
            results.setValue(pair);
        }
        progress.setValue(false);
        loading.setValue(false);
        refreshStop.setValue(true);
        noData.setValue(adapter.data.isEmpty());
    }

    /** Asks for the next page when the list is scrolled near its end. */
    public RecyclerView.OnScrollListener createScrollListener(final LinearLayoutManager layoutManager) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading && !isLastPage && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - THRESHOLD) {
                    loadPage();
                }
            }
        };
    }
}
