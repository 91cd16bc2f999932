/*
 * Forwards each (page, offers) pair from the offer wall's request to the fragment's wall view
 * model, which takes it in onPageLoaded.
 */
package cashbox.app.core.offer;

import androidx.lifecycle.Observer;

import com.apps.cashbox.models.OfferListModel;
import com.apps.cashbox.offer.OfferWallFragment;

import java.util.ArrayList;

import kotlin.Pair;

/** Hands each page of offers to the wall's view model. */
public final class CachedDataObserver implements Observer<Pair<Integer, ArrayList<OfferListModel>>> {
    private final OfferWallFragment fragment;

    public CachedDataObserver(OfferWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Pair<Integer, ArrayList<OfferListModel>> page) {
        fragment.getWallViewModel().onPageLoaded(page);
    }
}
