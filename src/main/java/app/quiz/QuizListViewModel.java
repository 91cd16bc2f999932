package app.quiz;

import androidx.lifecycle.LiveData;

import com.apps.cashbox.models.QuizListModel;

import app.base.list.BaseListAdapter;
import app.base.list.BaseListViewModel;
import app.base.list.BaseViewHolder;
import app.data.MutableResultLiveData;
import app.data.QuizListCallback;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Paged quiz list whose adapter is built with a QuizClickDelegate bound to this view model.
 */
public final class QuizListViewModel extends BaseListViewModel<QuizListModel> {
    public final j.d adapter$delegate = e.e.a.e.a.A0(new AdapterFactory());
    public final g.q.p<j.f_2<String, String>> alertData = new g.q.p<>();
    public final MutableResultLiveData repository = new MutableResultLiveData();
    public final class AdapterFactory extends j.q.b.h_2 implements j.q.a.a<QuizListAdapter> {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public QuizListAdapter a() {
            return new QuizListAdapter(new QuizClickDelegate(QuizListViewModel.this));
        }
    }

    @Override
    public BaseListAdapter<QuizListModel, BaseViewHolder<QuizListModel>> getAdapter() {
        return (QuizListAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Each call fires a new request for the given page and returns repository.data; the callback
     * gets that same repository and the page number.
     */
    @Override
    public LiveData<j.f_2<Integer, ArrayList<QuizListModel>>> loadQuizResults(int page) {
        MutableResultLiveData mutableResultLiveData = this.repository;
        Objects.requireNonNull(mutableResultLiveData);
        ApiClient.getService().getQuizList(page).A(new QuizListCallback(mutableResultLiveData, page));
        return mutableResultLiveData.data;
    }
}
