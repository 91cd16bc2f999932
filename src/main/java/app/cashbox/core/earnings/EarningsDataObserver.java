/*
 * Forwards each (page, items) pair from the earnings request to the fragment's view model, which
 * takes it in onPageLoaded. The field named activity holds that fragment.
 */
package app.cashbox.core.earnings;

import androidx.lifecycle.Observer;

import com.apps.cashbox.earnings.EarningsFragment;
import com.apps.cashbox.models.EarningsModel;

import java.util.ArrayList;

import kotlin.Pair;

/** Hands each page of earnings to the view model. */
public final class EarningsDataObserver implements Observer<Pair<Integer, ArrayList<EarningsModel>>> {
    private final EarningsFragment activity;

    public EarningsDataObserver(EarningsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<Integer, ArrayList<EarningsModel>> page) {
        activity.getViewModel().onPageLoaded(page);
    }
}
