/*
 * Shows the results of one contest. onCreate sets up the toolbar with its share area visible and
 * binds a RetryClickListener with a shake animation to the no-data refresh text. It then reads
 * CONTEST_ID and calls loadContestResults when a connection is available. loadContestResults sends
 * getContestResults with a ContestResultsCallback bound to the view model's repository and
 * observes resultsLiveData with ContestResultsObserver. getContestResultsPair, which overrides an
 * inherited method, returns contestResultsPair as it stands.
 */
package com.apps.cashbox.contest;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.apps.cashbox.R;
import com.apps.cashbox.common.CashBoxApplication;

import app.base.ViewUtils;
import app.cashbox.core.base.ui.BaseActivity;
import app.cashbox.core.contest.ContestResultsObserver;
import app.cashbox.core.contest.ContestResultsViewModel;
import app.cashbox.core.contest.RetryClickListener;
import app.network.ApiClient;
import app.cashbox.core.repository.ContestResultsCallback;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class ContestResultsActivity extends BaseActivity {
    public String title;
    /**
     * Returned as is by getContestResultsPair; starts as null.
     */
    public Pair<String, String> contestResultsPair;
    /**
     * ContestResultsViewModel is created on the first getViewModel call and kept in this
     * activity's ViewModelStore, so repeated loads reuse the same repository.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContestResultsViewModel.class), new ContestResultsViewModelStoreGetter(this), new ContestResultsViewModelFactoryProvider(this));

    /**
     * A missing CONTEST_ID extra is stored as "", so loadContestResults takes its blank-id branch
     * and closes the screen.
     */
    public String contestId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_results);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_title = (TextView) toolbar.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tv_title, "it.tv_title");
        ViewUtils.show(tv_title);
        LinearLayout lyt_share_contest = (LinearLayout) toolbar.findViewById(R.id.lyt_share_contest);
        Intrinsics.checkNotNullExpressionValue(lyt_share_contest, "it.lyt_share_contest");
        ViewUtils.show(lyt_share_contest);
        Intrinsics.checkNotNullExpressionValue(toolbar, "it");
        setupToolbar(toolbar, R.string.contest_results, true);
        // The animation is loaded once here and handed to the listener together with this
        // activity.
        Animation animLoading = AnimationUtils.loadAnimation(this, R.anim.shake);
        ((TextView) findViewById(R.id.tv_refresh_no_data)).setOnClickListener(new RetryClickListener(this, animLoading));
        this.contestId = getIntent().getStringExtra("CONTEST_ID");
        if (this.contestId == null) {
            this.contestId = "";
        }
        // Without a connection onCreate returns before the first load; the retry text set up above
        // stays bound.
        if(!checkConnection(true)) return;
        loadContestResults();
    }

    /**
     * Public so it can run again after the first load. Each call shows the loader, sends a new
     * request and puts a new ContestResultsObserver on resultsLiveData in place of the old one.
     */
    public final void loadContestResults() {
        // A blank id is checked on every call, not just the first, and closes the screen with a
        // toast.
        if (StringsKt.isBlank(this.contestId)) {
            if (!StringsKt.isBlank("Something Went Wrong!")) {
                Toast.makeText(CashBoxApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
            finish();
        } else {
            RelativeLayout rl_loader = (RelativeLayout) findViewById(R.id.rl_loader);
            Intrinsics.checkNotNullExpressionValue(rl_loader, "rl_loader");
            ViewUtils.show(rl_loader);
            ContestResultsViewModel viewModel = getViewModel();
            String contestId = this.contestId;
            Objects.requireNonNull(viewModel);

            Intrinsics.checkNotNullParameter(contestId, "contestId");

            Objects.requireNonNull(viewModel.repository);
            Intrinsics.checkNotNullParameter(contestId, "offerId");
            // Each call queues a fresh request; a result already in resultsLiveData is still
            // handed to the new observer once the activity is active.
            ApiClient.getApi().getContestResults(contestId).enqueue(new ContestResultsCallback(viewModel.repository));
            // Dropping this activity's old observers first keeps exactly one
            // ContestResultsObserver from this owner attached, so repeated calls do not run the
            // observer several times per update.
            viewModel.repository.resultsLiveData.removeObservers(this);
            viewModel.repository.resultsLiveData.observe(this,
                    new ContestResultsObserver(this));
        }
    }

    /**
     * Supplies the activity's default factory to viewModel$delegate when it first builds the view
     * model.
     */
    private static final class ContestResultsViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final ComponentActivity $this_viewModels;

        public ContestResultsViewModelFactoryProvider(ComponentActivity $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies this activity's ViewModelStore, which owns the view model and clears it when the
     * activity finishes for good.
     */
    private static final class ContestResultsViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final ComponentActivity $this_viewModels;

        public ContestResultsViewModelStoreGetter(ComponentActivity $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    @Override
    public Pair<String, String> getContestResultsPair() {
        return this.contestResultsPair;
    }

    private final ContestResultsViewModel getViewModel() {
        return (ContestResultsViewModel) viewModel$delegate.getValue();
    }

    public static final int DEFAULT_FLAG = 0;
}
