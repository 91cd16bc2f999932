/*
 * Shows the contest list screen. onCreate sets up the toolbar and wires pull-to-refresh plus five
 * LiveData observers of ContestViewModel: loading, error, selected contest, no data and banner
 * state. It attaches the view model's adapter and scroll listener to the RecyclerView, then
 * requests the first page; the list container starts hidden with the progress bar showing. A
 * stored banner URL is loaded through Glide with a small blurred thumbnail. The view model comes
 * from viewModel$delegate, so getViewModel returns the same instance on every call and across
 * configuration changes while the ViewModelStore keeps it.
 */
package com.apps.cashbox.contest;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.models.ContestListModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.base.ViewUtils;
import app.cashbox.core.base.ui.BaseActivity;
import app.cashbox.core.contest.BannerObserver;
import app.cashbox.core.contest.ContestListObserver;
import app.cashbox.core.contest.ContestRefreshListener;
import app.cashbox.core.contest.ContestStatusObserver;
import app.cashbox.core.contest.ContestViewModel;
import app.cashbox.core.contest.ErrorObserver;
import app.cashbox.core.contest.LoadingObserver;
import app.cashbox.core.contest.NoDataObserver;
import app.cashbox.core.prefs.QuizPreferences;
import app.quiz.QuizListViewModel;
import app.cashbox.core.utils.ImageSizes;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ContestActivity extends BaseActivity {
    /**
     * ViewModelLazy creates ContestViewModel on first read, using the activity's ViewModelStore
     * and default factory supplied by the two nested getters.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContestViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryProvider(this));

    public ContestActivity() {
        Intrinsics.checkNotNullParameter(Reflection.getOrCreateKotlinClass(QuizListViewModel.class), "viewModelClass");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_contest);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_title = (TextView) toolbar.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tv_title, "it.tv_title");
        ViewUtils.show(tv_title);
        Intrinsics.checkNotNullExpressionValue(toolbar, "it");
        setupToolbar(toolbar, R.string.tab_contest, true);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.contest_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new ContestRefreshListener(this));
        getViewModel().loading.observe(this, new LoadingObserver(this));
        getViewModel().error.observe(this, new ErrorObserver(this));
        getViewModel().selectedContest.observe(this, new ContestStatusObserver(this));
        getViewModel().noData.observe(this, new NoDataObserver(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The same layout manager instance that lays out the list is handed to
        // createScrollListener below.
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter(getViewModel().getAdapter());
        getRecyclerView().addOnScrollListener(getViewModel().createScrollListener(layoutManager));

        ProgressBar progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progress_bar, "progress_bar");
        ViewUtils.show(progress_bar);

        SwipeRefreshLayout contest_swipe_refresh = (SwipeRefreshLayout) findViewById(R.id.contest_swipe_refresh);
        Intrinsics.checkNotNullExpressionValue(contest_swipe_refresh, "contest_swipe_refresh");
        // Start in loading state: progress bar visible, list container hidden.
        ViewUtils.hide(contest_swipe_refresh);

        // The contest list is observed only once; later calls just fetch again
        if (contestLiveData == null) {
            contestLiveData = getViewModel().loadPage();
            // loadPage may return null. In that case no list observer is attached and
            // contestLiveData stays null, so the next call tries to attach one again.
            if (contestLiveData != null)  {
                contestLiveData.observe(this, new ContestListObserver(this));
            }
        } else {
            getViewModel().loadPage();
        }

        // Show the contest banner image when one is stored
        QuizPreferences pref = QuizPreferences.getInstance();
        String contestBannerImg = pref.sharedPreferences.getString("KEY_CONTEST_BANNER_IMAGE", "");
        // StringsKt.isBlank alone rejects "" and whitespace-only values; the null and length
        // checks ahead of it only short-circuit.
        if (contestBannerImg != null && contestBannerImg.length() > 0 && !StringsKt.isBlank(contestBannerImg)) {
            ImageView iv = (ImageView) findViewById(R.id.iv_banner);
            Intrinsics.checkNotNullExpressionValue(iv, "iv_banner");
            Intrinsics.checkNotNullParameter(iv, "<this>");
            // Every occurrence of ImageSizes.width in the URL is replaced by ImageSizes.height,
            // matching case exactly because ignoreCase is false.
            String str = StringsKt.replace(contestBannerImg, ImageSizes.width, ImageSizes.height, false);
            RequestBuilder<Drawable> request = Glide.with(iv.getContext()).load(str);
            // The thumbnail URL adds the transform query to str: "a/b.jpg" becomes
            // "a/b.jpg?tr=h-100,w-100&tr=bl-10", while "a/b.jpg?v=2" becomes
            // "a/b.jpg?v=2&tr=h-100,w-100&tr=bl-10", because '&' is used once str already has a
            // '?'.
            RequestBuilder<Drawable> drawableTypeRequest = request.thumbnail(Glide.with(iv.getContext()).load((StringsKt.contains(str, "?", false) ? new StringBuilder(str).append('&') : new StringBuilder(str).append('?'))
                    .append("tr=h-100,w-100").append('&').append("tr=bl-10").toString()));
            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk,
            // so later launches can show the banner without a new download.
            drawableTypeRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

            ImageView iv_banner = (ImageView) findViewById(R.id.iv_banner);
            Intrinsics.checkNotNullExpressionValue(iv_banner, "iv_banner");
            ViewUtils.show(iv_banner);
        } else {
            ImageView iv_banner = (ImageView) findViewById(R.id.iv_banner);
            Intrinsics.checkNotNullExpressionValue(iv_banner, "iv_banner");
            ViewUtils.hide(iv_banner);
        }

        // Registered after the stored banner is handled; if bannerState already holds a value, its
        // observer receives it once the activity is active.
        getViewModel().bannerState.observe(this, new BannerObserver(this));
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory to viewModel$delegate; invoked
     * only when the Lazy first builds the view model.
     */
    private static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final ComponentActivity $this_viewModels;

        @Override
        public ViewModelProvider.Factory invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }

        ViewModelFactoryProvider(ComponentActivity $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }
    }

    /**
     * Supplies the activity's ViewModelStore, which owns the view model and clears it when the
     * activity is finished for good.
     */
    private static final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity $this_viewModels;

        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }

        ViewModelStoreGetter(ComponentActivity $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }
    }

    /**
     * Set in onCreate from loadPage when still null; the pair carries an Integer with the fetched
     * list of ContestListModel.
     */
    public LiveData<Pair<Integer, ArrayList<ContestListModel>>> contestLiveData;

    public final ContestViewModel getViewModel() {
        return (ContestViewModel) viewModel$delegate.getValue();
    }

    public final RecyclerView getRecyclerView() {
        // Looked up with findViewById on each call rather than cached; before setContentView the
        // lookup gives null and the check throws.
        RecyclerView rv_contest_list = (RecyclerView) findViewById(R.id.rv_contest_list);
        Intrinsics.checkNotNullExpressionValue(rv_contest_list, "rv_contest_list");
        return rv_contest_list;
    }

    public static final int DEFAULT_FLAG = 0;
}
