/*
 * Forwards each (page, items) pair from the in-progress offers request to the fragment's view
 * model through getOffersViewModel, which takes it in onPageLoaded.
 */
package app.cashbox.core.inprogress;

import androidx.lifecycle.Observer;

import com.apps.cashbox.inprogress.InProgressOffersFragment;
import com.apps.cashbox.models.OfferListModel;

import java.util.ArrayList;

import kotlin.Pair;

/** Hands each page of in-progress offers to the view model. */
public final class OffersDataObserver implements Observer<Pair<Integer, ArrayList<OfferListModel>>> {
    private final InProgressOffersFragment activity;

    public OffersDataObserver(InProgressOffersFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<Integer, ArrayList<OfferListModel>> page) {
        activity.getOffersViewModel().onPageLoaded(page);
    }
}
