/*
 * Turns the in-progress count from messageState into the offers_in_progress text and sets it as
 * the query of the fragment's FunAndEarnAdapter. That adapter is read through
 * funAndEarnAdapter.getValue and cast.
 */
package app.cashbox.core.inprogress;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.inprogress.InProgressOffersFragment;

import app.adapters.FunAndEarnAdapter;

/** Shows in the header how many offers are in progress. */
public final class OffersMessageObserver implements Observer<Integer> {
    private final InProgressOffersFragment activity;

    public OffersMessageObserver(InProgressOffersFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer count) {
        ((FunAndEarnAdapter) activity.funAndEarnAdapter.getValue()).setQuery(activity.getString(R.string.offers_in_progress, count));
    }
}
