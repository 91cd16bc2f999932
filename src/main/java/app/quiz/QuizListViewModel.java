/*
 * Paged list view model for quizzes. It supplies BaseListViewModel with a QuizListAdapter that is
 * built once, on first use, and with a fetchPage that enqueues an asynchronous quiz list request
 * for a page number. It also holds the LiveData the screen uses: alerts, the search query, the
 * forwarded quiz pages and the shared result holder whose data each fetch returns.
 */
package app.quiz;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.QuizListModel;

import app.base.list.BaseListAdapter;
import app.base.list.BaseListViewModel;
import app.base.list.BaseViewHolder;
import app.data.MutableResultLiveData;
import app.data.PageCallback;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuizListViewModel extends BaseListViewModel<QuizListModel> {
    /**
     * The adapter is built on the first getAdapter call and then reused, so the list keeps its
     * items for as long as this view model lives.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new AdapterFactory());
    public final MutableLiveData<Pair<String, String>> alertData = new MutableLiveData<>();
    public final MutableResultLiveData repository = new MutableResultLiveData();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    /**
     * Filled from outside through setValue, for example by ResultForwarder, with (page, items)
     * pairs.
     */
    public final MutableLiveData<Pair<Integer, ArrayList<QuizListModel>>> quizzes = new MutableLiveData<>();
    public final class AdapterFactory extends Lambda<QuizListAdapter> implements Function0<QuizListAdapter> {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public QuizListAdapter invoke() {
            return new QuizListAdapter(new QuizClickDelegate(QuizListViewModel.this));
        }
    }

    @Override
    public BaseListAdapter<QuizListModel, BaseViewHolder<QuizListModel>> getAdapter() {
        return (QuizListAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public LiveData<Pair<Integer, ArrayList<QuizListModel>>> fetchPage(int page) {
        MutableResultLiveData mutableResultLiveData = this.repository;
        Objects.requireNonNull(mutableResultLiveData);
        ApiClient.getApi().getQuizList(page).enqueue(new PageCallback(mutableResultLiveData, page));
        return mutableResultLiveData.data;
    }
}
