/*
 * Shows the paged quiz list inside the fun-and-earn layout. The constructor prepares two lazily
 * created QuizListViewModel instances, one scoped to this fragment and one to the host activity,
 * plus a lazily built adapter. onActivityCreated then wires swipe refresh and observers: the
 * activity-scoped model supplies queries, while the fragment-scoped one drives progress, empty
 * state, results, loading and refresh stop. Both adapters feed one ConcatAdapter, and paging
 * starts through loadPage, whose first returned LiveData is kept across view recreations.
 */
package app.quiz;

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
import com.apps.cashbox.models.QuizListModel;

import java.util.ArrayList;

import app.adapters.FunAndEarnAdapter;
import app.base.ViewUtils;
import app.common.base.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class QuizFragment extends BaseFragment
{
	public static final int INITIAL_INDEX = 0;
	public final Lazy viewModel;
	public final Lazy sharedViewModel;
	public final Lazy funAndEarnAdapter;
	/**
	 * LiveData from the first loadPage call; the field outlives the view, so later views observe
	 * this same stream.
	 */
	public LiveData<Pair<Integer, ArrayList<QuizListModel>>> cachedQuizzes;

	public QuizFragment()
	{
		// Fragment scope: the store comes from this fragment through FragmentProvider, and the
		// null factory argument makes the lazy use the fragment's default factory.
		viewModel = FragmentViewModelLazyKt.createViewModelLazy
			(this,
			Reflection.getOrCreateKotlinClass(QuizListViewModel.class),
			new OwnerViewModelStoreProvider
				(new FragmentProvider(this)
			),
			this::getDefaultViewModelCreationExtras,
			null
		);
		// Activity scope: same class, but store, extras and factory all come from the host
		// activity, so its fragments share one instance; reading it before attachment throws.
		sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy
			(this,
			Reflection.getOrCreateKotlinClass(QuizListViewModel.class),
			new ActivityViewModelStoreProvider(this),
			() -> requireActivity().getDefaultViewModelCreationExtras(),
			new ActivityViewModelFactoryProvider(this)
		);
		// Built on the first getValue and reused for the fragment's lifetime.
		funAndEarnAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
	}

	public final QuizListViewModel getViewModel()
	{
		return (QuizListViewModel) viewModel.getValue();
	}

	/**
	 * Looks the list up on every call; requireView throws if the view is not created yet or
	 * already destroyed.
	 */
	public final RecyclerView getQuizRecyclerView()
	{
		final View rootView = requireView();
		final View findViewById = rootView.findViewById(R.id.rv_quiz);
		return (RecyclerView) findViewById;
	}

	@Override
	public View onCreateView(
		final LayoutInflater inflater,
		final ViewGroup container,
		final Bundle savedInstanceState
	)
	{
		return inflater.inflate
			(R.layout.fragment_fun_and_earn, container, false);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		final View rootView = getView();
		View toolbar_actionbar;
		if (rootView == null)
		{
			toolbar_actionbar = null;
		}
		else
		{
			toolbar_actionbar = rootView.findViewById(R.id.toolbar_actionbar);
		}
		// The layout's toolbar is hidden on this screen.
		ViewUtils.hide(toolbar_actionbar);
		final SwipeRefreshLayout quiz_swipe_refresh =
			requireView().findViewById(R.id.quiz_swipe_refresh);
		// Refresh gestures go to RefreshListener. Queries are read from the activity-scoped model,
		// while every observer registered below uses the fragment-scoped one.
		quiz_swipe_refresh
			.setOnRefreshListener(new RefreshListener(this));
		((QuizListViewModel) sharedViewModel.getValue()).queryLiveData
			.observe(getViewLifecycleOwner(), new QueryObserver(this));
		// The view lifecycle owner removes these observers when the view is destroyed, and the
		// next view creation adds new ones.
		getViewModel().progress.observe
			(getViewLifecycleOwner(), new ProgressObserver(this));
		getViewModel().noData.observe
			(getViewLifecycleOwner(), new NoDataObserver(this));
		getViewModel().results.observe
			(getViewLifecycleOwner(), new ResultForwarder(this));
		getViewModel().loading.observe
			(getViewLifecycleOwner(), new LoadingObserver(this));
		getViewModel().refreshStop.observe
			(getViewLifecycleOwner(), new RefreshStopObserver(this));
		// Items of the FunAndEarnAdapter come first, followed by those of the view model's
		// adapter, in one list.
		final RecyclerView.Adapter[] adapters =
		{
			(FunAndEarnAdapter) funAndEarnAdapter.getValue(),
			getViewModel().getAdapter()
		};
		final ConcatAdapter concatAdapter = new ConcatAdapter(adapters);
		// Throws if the fragment is not attached to a context.
		requireContext();
		// The same manager is given to the scroll listener, so it works with the manager the
		// RecyclerView uses.
		final LinearLayoutManager lManager =
			new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
		getQuizRecyclerView().setLayoutManager(lManager);
		getQuizRecyclerView().setAdapter(concatAdapter);
		getQuizRecyclerView().addOnScrollListener
			(getViewModel().createScrollListener(lManager));
		final ProgressBar progress_bar = requireView()
			.findViewById(R.id.progress_bar);
		// Initial state before data arrives: progress bar visible, swipe container holding the
		// list hidden.
		ViewUtils.show(progress_bar);
		final SwipeRefreshLayout quiz_swipe_refresh2 =
			requireView().findViewById(R.id.quiz_swipe_refresh);
		ViewUtils.hide(quiz_swipe_refresh2);
		// Only the first view creation keeps the LiveData. Later creations call loadPage() again
		// and observe the kept LiveData with the new view's owner.
		if (cachedQuizzes == null)
		{
			// The local copy lets the null check and the observe call see the same reference.
			cachedQuizzes = getViewModel().loadPage();
			final LiveData<Pair<Integer, ArrayList<QuizListModel>>> cachedQuizzes2 =
				cachedQuizzes;
			if (cachedQuizzes2 != null)
			{
				cachedQuizzes2.observe(getViewLifecycleOwner(), new ListRefreshObserver(this));
			}
		}
		else
		{
			getViewModel().loadPage();
			cachedQuizzes.observe(getViewLifecycleOwner(), new ListRefreshObserver(this));
		}
	}
}
