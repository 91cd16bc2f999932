/*
 * Shows one contest's details. onCreate sets up the toolbar, reads CONTEST_ID from the launching
 * intent, and stops early when there is no connection; a blank id shows a toast and closes the
 * screen. Otherwise it shows the loader and sends getContestDetails through ApiClient with a
 * ContestDetailsCallback bound to the view model's repository. It then observes that repository's
 * detailsLiveData with ContestDetailsObserver. The view model is built lazily by
 * viewModel$delegate from this activity's ViewModelStore and default factory.
 */
package com.apps.cashbox.contest;

import android.os.Bundle;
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
import app.cashbox.core.contest.ContestDetailsObserver;
import app.cashbox.core.contest.ContestDetailsViewModel;
import app.network.ApiClient;
import app.cashbox.core.repository.ContestDetailsCallback;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class ContestDetailsActivity extends BaseActivity {
    /**
     * ContestDetailsViewModel is created on the first getViewModel call and then reused; it lives
     * in this activity's ViewModelStore.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContestDetailsViewModel.class), new ContestDetailsViewModelStoreGetter(this), new ContestDetailsViewModelFactoryProvider(this));

    private final ContestDetailsViewModel getViewModel() {
        return (ContestDetailsViewModel) viewModel$delegate.getValue();
    }

    /**
     * Never null after onCreate: a missing CONTEST_ID extra becomes "", which the blank check then
     * treats as invalid.
     */
    public String contestId = "";
    public final String LIVE_STATUS = "Live";
    public final String UPCOMING_STATUS = "Upcoming";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_title = (TextView) toolbar.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tv_title, "it.tv_title");
        ViewUtils.show(tv_title);
        Intrinsics.checkNotNullExpressionValue(toolbar, "it");
        setupToolbar(toolbar, R.string.contest_details, true);
        this.contestId = getIntent().getStringExtra("CONTEST_ID");
        if (this.contestId == null) {
            this.contestId = "";
        }

        // With no connection onCreate returns here, before the id check, so no request is sent and
        // the screen stays open.
        if(!checkConnection(true)) return;
        if (StringsKt.isBlank(this.contestId)) {
            // The message literal is not blank, so this check always passes and the toast always
            // shows.
            if (!StringsKt.isBlank("Something Went Wrong!")) {
                Toast.makeText(CashBoxApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
            finish();
        } else {
            RelativeLayout rl_loader = (RelativeLayout) findViewById(R.id.rl_loader);
            Intrinsics.checkNotNullExpressionValue(rl_loader, "rl_loader");
            ViewUtils.show(rl_loader);
            ContestDetailsViewModel viewModel = getViewModel();
            String contestId = this.contestId;
            Objects.requireNonNull(viewModel);

            Intrinsics.checkNotNullParameter(contestId, "contestId");

            Objects.requireNonNull(viewModel.repository);
            Intrinsics.checkNotNullParameter(contestId, "offerId");
            // The request is queued before the observer is added; if the callback fills
            // detailsLiveData first, LiveData still delivers its latest value to the observer once
            // the activity is active.
            ApiClient.getApi().getContestDetails(contestId).enqueue(new ContestDetailsCallback(viewModel.repository));
            viewModel.repository.detailsLiveData.observe(this,
                    new ContestDetailsObserver(this));
        }
    }

    /**
     * Supplies the activity's default factory to viewModel$delegate when it first builds the view
     * model.
     */
    private static final class ContestDetailsViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final ComponentActivity $this_viewModels;

        public ContestDetailsViewModelFactoryProvider(ComponentActivity $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies this activity's ViewModelStore, which holds the view model across configuration
     * changes.
     */
    private static final class ContestDetailsViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final ComponentActivity $this_viewModels;

        public ContestDetailsViewModelStoreGetter(ComponentActivity $receiver) {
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

    public static final int DEFAULT_FLAG = 0;
}
