/*
 * Connects the page LiveData to the paging logic. Each delivered page goes to the view model's
 * onPageLoaded, and the swipe spinner is stopped afterwards, whatever the outcome.
 */
package app.cashbox.core.contest;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.contest.ContestActivity;
import com.apps.cashbox.models.ContestListModel;

import java.util.ArrayList;

import kotlin.Pair;

/** Hands each page to the view model and stops the pull-to-refresh spinner. */
public final class ContestListObserver implements Observer<Pair<Integer, ArrayList<ContestListModel>>> {
    private final ContestActivity activity;

    public ContestListObserver(ContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<Integer, ArrayList<ContestListModel>> page) {
        // onPageLoaded drops any page whose number is not the one awaited, so a page delivered
        // again on re-observe is not appended twice.
        activity.getViewModel().onPageLoaded(page);
        ((SwipeRefreshLayout) activity.findViewById(R.id.contest_swipe_refresh)).setRefreshing(false);
    }
}
