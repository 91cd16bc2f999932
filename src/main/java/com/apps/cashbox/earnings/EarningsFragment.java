/*
 * Shows the user's earnings: three amounts read from QuizPreferences at the top and a paged list
 * below, supplied by EarningsViewModel. The view model is built lazily through ViewModelLazy from
 * the activity's own store and default factory, on the first getViewModel call in onCreate.
 * onCreate binds the loading, error and empty-state observers and installs the view model's
 * adapter and a scroll listener on the list. It then shows the loader and requests the first page,
 * observing the returned LiveData only once.
 */
package com.apps.cashbox.earnings;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.models.EarningsModel;

import app.base.ViewUtils;
import app.cashbox.core.base.ui.BaseActivity;
import app.cashbox.core.prefs.QuizPreferences;
import app.cashbox.core.earnings.EarningsAdapter;
import app.cashbox.core.earnings.EarningsDataObserver;
import app.cashbox.core.earnings.EarningsEmptyObserver;
import app.cashbox.core.earnings.EarningsErrorObserver;
import app.cashbox.core.earnings.EarningsLoadingObserver;
import app.cashbox.core.earnings.EarningsRefreshListener;
import app.cashbox.core.earnings.EarningsViewModel;
import app.quiz.QuizListViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;

public final class EarningsFragment extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds a ViewModelLazy; read it through getViewModel, which casts the value to
     * EarningsViewModel.
     */
    public final Lazy viewModel;
    /**
     * Stream returned by the first loadPage call, kept so that only that stream gets an
     * EarningsDataObserver; each Pair carries an Integer and a list of EarningsModel.
     */
    public LiveData<Pair<Integer, ArrayList<EarningsModel>>> earningsLiveData;

    public EarningsFragment() {
        super();
        DefaultFactoryProvider factoryProducer;
        factoryProducer = new DefaultFactoryProvider(this);
        // Nothing is created yet: ViewModelLazy asks the store and factory providers only on its
        // first getValue, which happens in onCreate once the activity is attached.
        this.viewModel = new ViewModelLazy<EarningsViewModel>(Reflection.getOrCreateKotlinClass(
                EarningsViewModel.class), new ViewModelStoreProvider(this),
                factoryProducer);
        Intrinsics.checkNotNullParameter(Reflection.getOrCreateKotlinClass(QuizListViewModel.class), "viewModelClass");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_earnings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(textView, "it.tv_title");
        ViewUtils.show(textView);
        Intrinsics.checkNotNullExpressionValue(toolbar, "it");
        setupToolbar(toolbar, R.string.tab_earning, true);
        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.earnings_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new EarningsRefreshListener(this));
        TextView walletBalance = findViewById(R.id.tv_wallet_balance);
        String string = getString(R.string.amount_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.amount_format)");
        // Each amount falls back to an empty string when its key is missing, so the view then
        // shows amount_format filled with an empty value instead of failing.
        String walletBalanceAmount = QuizPreferences.getInstance().sharedPreferences.getString("KEY_WALLET_BALANCE", "");
        walletBalance.setText(String.format(string, Arrays.copyOf(new Object[]{walletBalanceAmount}, 1)));
        TextView earningsValue = findViewById(R.id.tv_total_earned);
        String earningsFormat = getString(R.string.amount_format);
        Intrinsics.checkNotNullExpressionValue(earningsFormat, "getString(R.string.amount_format)");
        String earnedAmount = QuizPreferences.getInstance().sharedPreferences.getString("KEY_EARNED_AMOUNT", "");
        earningsValue.setText(String.format(earningsFormat, Arrays.copyOf(new Object[]{earnedAmount}, 1)));
        TextView transferredValue = findViewById(R.id.tv_total_transferred);
        String transferredFormat = getString(R.string.amount_format);
        Intrinsics.checkNotNullExpressionValue(transferredFormat, "getString(R.string.amount_format)");
        String transferredAmount = QuizPreferences.getInstance().sharedPreferences.getString("KEY_TRANSFERRED_AMOUNT", "");
        transferredValue.setText(String.format(transferredFormat, Arrays.copyOf(new Object[]{transferredAmount}, 1)));
        // The observers are tied to this activity's lifecycle, so they receive updates only while
        // it is active and are removed when it is destroyed.
        getViewModel().loading.observe(this, new EarningsLoadingObserver(this));
        getViewModel().error.observe(this, new EarningsErrorObserver(this));
        getViewModel().noData.observe(this, new EarningsEmptyObserver(this));
        // A vertical, non-reversed list. The same manager instance is passed to createScrollListener
        // below, so both refer to the list actually on screen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter((EarningsAdapter) getViewModel().getAdapter());
        getRecyclerView().addOnScrollListener(getViewModel().createScrollListener(layoutManager));
        LinearLayout progressBar = findViewById(R.id.ll_loader);
        Intrinsics.checkNotNullExpressionValue(progressBar, "ll_loader");
        // The loader is made visible before the first page is requested; nothing in onCreate hides
        // it again.
        ViewUtils.show(progressBar);
        // On a fresh instance earningsLiveData is null, so the first branch runs. The else branch
        // asks for another page and discards the returned LiveData, adding no new data observer.
        if (earningsLiveData == null) {
            earningsLiveData = getViewModel().loadPage();
            LiveData<Pair<Integer, ArrayList<EarningsModel>>> liveData = earningsLiveData;
            if (liveData != null) {
                liveData.observe(this, new EarningsDataObserver(this));
            }
        } else {
            getViewModel().loadPage();
        }
    }

    /**
     * The first call forces the lazy and builds the view model; every later call returns that same
     * instance.
     */
    public final EarningsViewModel getViewModel() {
        return (EarningsViewModel) this.viewModel.getValue();
    }

    /**
     * Looks the list up by id on every call; if it runs before setContentView, findViewById
     * returns null and the not-null check throws.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_earnings);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_earnings");
        return recyclerView;
    }
}
