/*
 * Lists in-progress offers in a RecyclerView whose ConcatAdapter shows a FunAndEarnAdapter section
 * above the offers adapter owned by InProgressOffersViewModel. The view models and the adapter are
 * lazy, and onCreate resolves the ones it uses while binding observers for the loading, progress,
 * message, error and empty states. After installing the list and a paging scroll listener, it
 * shows the progress bar and hides the swipe-refresh view. It then requests the first page and
 * attaches the data observer only to the LiveData from that first request.
 */
package com.apps.cashbox.inprogress;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.models.OfferListModel;

import app.base.ViewUtils;
import app.cashbox.core.base.ui.BaseActivity;
import app.adapters.FunAndEarnAdapter;
import app.cashbox.core.inprogress.InProgressOffersViewModel;
import app.cashbox.core.inprogress.OffersDataObserver;
import app.cashbox.core.inprogress.OffersEmptyObserver;
import app.cashbox.core.inprogress.OffersErrorObserver;
import app.cashbox.core.inprogress.OffersLoadingObserver;
import app.cashbox.core.inprogress.OffersMessageObserver;
import app.cashbox.core.inprogress.OffersProgressObserver;
import app.cashbox.core.inprogress.OffersRefreshListener;
import app.quiz.QuizListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class InProgressOffersFragment extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created during construction, but ViewModelLazy defers the store and factory lookups until
     * getOffersViewModel is first called in onCreate.
     */
    public final Lazy offersViewModel = new ViewModelLazy<InProgressOffersViewModel>(Reflection.getOrCreateKotlinClass(
            InProgressOffersViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this));
    /**
     * ViewModelLazy for QuizListViewModel, resolved with this activity's store and default factory
     * through the two QuizList providers.
     */
    public final Lazy quizListViewModel;
    /**
     * Set from the first loadPage call; once it is non-null, a later onCreate on this instance
     * takes the else branch.
     */
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> offersLiveData;
    public final Lazy funAndEarnAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_inprogress_wall);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(textView, "it.tv_title");
        ViewUtils.show(textView);
        Intrinsics.checkNotNullExpressionValue(toolbar, "it");
        setupToolbar(toolbar, R.string.tab_inProgress, true);
        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.offer_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new OffersRefreshListener(this));
        // Each observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is active.
        getOffersViewModel().loading.observe(this, new OffersLoadingObserver(this));
        getOffersViewModel().progress.observe(this, new OffersProgressObserver(this));
        getOffersViewModel().messageState.observe(this, new OffersMessageObserver(this));
        getOffersViewModel().error.observe(this, new OffersErrorObserver(this));
        getOffersViewModel().noData.observe(this, new OffersEmptyObserver(this));
        // funAndEarnAdapter is first read here, so its FunAndEarnAdapter is created at this point. It
        // goes in ahead of the view model's OffersAdapter.
        ConcatAdapter concatAdapter = new ConcatAdapter(
                (FunAndEarnAdapter) this.funAndEarnAdapter.getValue(), getOffersViewModel().getAdapter());
        // The same manager instance is set on the list and passed to createScrollListener.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter(concatAdapter);
        getRecyclerView().addOnScrollListener(getOffersViewModel().createScrollListener(layoutManager));
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        ViewUtils.show(progressBar);
        // Found by the same id as swipeRefreshLayout above, so this is the same view now being
        // hidden while the first page loads.
        SwipeRefreshLayout swipeRefreshLayout2 = findViewById(R.id.offer_swipe_refresh);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "offer_swipe_refresh");
        ViewUtils.hide(swipeRefreshLayout2);
        // The else branch requests another page but drops the returned LiveData, so no second data
        // observer is attached.
        if (this.offersLiveData == null) {
            final LiveData<Pair<Integer, ArrayList<OfferListModel>>> liveData = getOffersViewModel().loadPage();
            this.offersLiveData = liveData;
            if (liveData != null) {
                liveData.observe(this, new OffersDataObserver(this));
            }
        } else {
            getOffersViewModel().loadPage();
        }
    }

    /**
     * Field initializers run before this body, so offersViewModel is already assigned; none of the
     * three lazies has been evaluated at this point.
     */
    public InProgressOffersFragment() {
        this.quizListViewModel = new ViewModelLazy<QuizListViewModel>(Reflection.getOrCreateKotlinClass(QuizListViewModel.class), new QuizListViewModelStoreProvider(this),
                new QuizListViewModelFactoryProvider(this));
        // FunAndEarnAdapterFactory.instance builds a new FunAndEarnAdapter on every invoke.
        this.funAndEarnAdapter = LazyKt.lazy(FunAndEarnAdapterFactory.instance);
    }

    /**
     * Resolves the lazy view model on first use and returns the same instance afterwards; the
     * first call must come after the activity is attached, as it does from onCreate.
     */
    public final InProgressOffersViewModel getOffersViewModel() {
        return (InProgressOffersViewModel) this.offersViewModel.getValue();
    }

    /**
     * Finds rv_offers on every call; the not-null check throws if setContentView has not run or
     * the layout lacks that id.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_offers);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_offers");
        return recyclerView;
    }
}
