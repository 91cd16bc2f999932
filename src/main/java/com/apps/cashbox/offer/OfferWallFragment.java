/*
 * Shows the offer wall: one vertical list that joins a fun-and-earn adapter and the wall view
 * model's adapter through a ConcatAdapter. onActivityCreated wires pull-to-refresh, attaches
 * observers for the quiz list and for the wall model's loading, error, progress, refreshStop and
 * noData data, adds the wall model's scroll listener and starts a page load. The wall view model
 * lives in this fragment's own store. The quiz list view model lives in the hosting activity's
 * store, so it is shared with anything else that uses that store.
 */
package com.apps.cashbox.offer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.models.OfferListModel;

import app.adapters.FunAndEarnAdapter;
import app.base.ViewUtils;
import app.common.base.BaseFragment;
import cashbox.app.core.offer.CachedDataObserver;
import cashbox.app.core.offer.OfferRefreshListener;
import cashbox.app.core.offer.OfferWallViewModel;
import cashbox.app.core.offer.QuizListObserver;
import cashbox.app.core.offer.WallCountObserver;
import cashbox.app.core.offer.WallErrorObserver;
import cashbox.app.core.offer.WallEventObserver;
import cashbox.app.core.offer.WallRefreshObserver;
import cashbox.app.core.offer.WallStateObserver;
import app.quiz.QuizListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

    public final class OfferWallFragment extends BaseFragment {
        public static final int $stable = 0;
        public final Lazy quizListViewModel$delegate;
        public final Lazy wallViewModel$delegate;
        /**
         * The adapter is built once, on first access, and then reused when the view is recreated.
         */
        public final Lazy funAndEarnAdapter$delegate;
        /**
         * Kept in the fragment rather than the view, so it survives view recreation.
         */
        public LiveData<Pair<Integer, ArrayList<OfferListModel>>> cachedData;

        public OfferWallFragment() {
            super();
            // The store comes from this fragment through FragmentSupplier. The null factory
            // producer makes the fragment's default factory build the model.
            wallViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OfferWallViewModel.class), new ViewModelStoreOwnerSupplier(new FragmentSupplier(this)), this::getDefaultViewModelCreationExtras, null);
            // The store, creation extras and factory all come from the activity, so this fragment
            // gets the same QuizListViewModel instance as other users of that activity's store.
            quizListViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuizListViewModel.class), new ActivityViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactorySupplier(this));
            funAndEarnAdapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
        }

        public final OfferWallViewModel getWallViewModel() {
            return ((OfferWallViewModel)wallViewModel$delegate.getValue());
        }

        public final RecyclerView getOffersRecycler() {
            // requireView throws IllegalStateException when the fragment has no view, so this
            // getter only works between onCreateView and the view's destruction.
            RecyclerView recyclerView = (RecyclerView)this.requireView().findViewById(R.id.rv_offers);
            return recyclerView;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.fragment_offer_wall, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            ((SwipeRefreshLayout)this.requireView().findViewById(R.id.offer_swipe_refresh)).setOnRefreshListener((new OfferRefreshListener(this)));
            ((QuizListViewModel)this.quizListViewModel$delegate.getValue()).quizzes.observe(getViewLifecycleOwner(), new QuizListObserver(this));
            this.getWallViewModel().loading.observe(getViewLifecycleOwner(), new WallStateObserver(this));
            this.getWallViewModel().error.observe(getViewLifecycleOwner(), new WallErrorObserver(this));
            this.getWallViewModel().progress.observe(getViewLifecycleOwner(), new WallEventObserver(this));
            this.getWallViewModel().refreshStop.observe(getViewLifecycleOwner(), new WallRefreshObserver(this));
            this.getWallViewModel().noData.observe(getViewLifecycleOwner(), new WallCountObserver(this));
            // The fun-and-earn adapter and the offer sections are shown one after another in one list
            RecyclerView.Adapter<?>[] adapters = new RecyclerView.Adapter<?>[]{(FunAndEarnAdapter)this.funAndEarnAdapter$delegate.getValue(), this.getWallViewModel().getAdapter()};
            // The fun-and-earn items come first in the list, followed by the wall adapter's items.
            ConcatAdapter concatAdapter = new ConcatAdapter(adapters);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
            this.getOffersRecycler().setLayoutManager(layoutManager);
            this.getOffersRecycler().setAdapter(concatAdapter);
            // The listener is built from the same layoutManager that was just set on the list, so
            // it reads that list's scroll position.
            this.getOffersRecycler().addOnScrollListener((this.getWallViewModel().createScrollListener(layoutManager)));
            ProgressBar progressBar = (ProgressBar)this.requireView().findViewById(R.id.progress_bar);
            // The first load starts with the progress bar visible and the swipe layout hidden.
            ViewUtils.show(progressBar);
            SwipeRefreshLayout offerSwipeRefresh = (SwipeRefreshLayout)this.requireView().findViewById(R.id.offer_swipe_refresh);
            ViewUtils.hide(offerSwipeRefresh);
            // cachedData outlives the view for as long as this fragment instance lives. Only the
            // first call keeps the LiveData from loadPage. Later calls trigger loadPage and
            // observe the kept LiveData again with the new view's owner.
            if (this.cachedData == null) {
                this.cachedData = this.getWallViewModel().loadPage();
                LiveData<Pair<Integer, ArrayList<OfferListModel>>> liveData = this.cachedData;
                // Guards against a null return from loadPage.
                if (liveData != null) {
                    liveData.observe(getViewLifecycleOwner(), new CachedDataObserver(this));
                }
            } else {
                // The returned LiveData is ignored here and the kept one is observed instead.
                this.getWallViewModel().loadPage();
                this.cachedData.observe(getViewLifecycleOwner(), new CachedDataObserver(this));
            }
        }
    }
