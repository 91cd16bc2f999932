/*
 * Fills the contest details repository's detailsLiveData with a (success, contest) pair, following
 * ResultCallback's rules for failures and empty bodies.
 */
package app.cashbox.core.repository;

import com.apps.cashbox.models.ContestResultsModel;

import app.cashbox.core.contest.ContestDetailsViewModel;
import app.data.ResultCallback;

public final class ContestDetailsCallback extends ResultCallback<ContestResultsModel> {
    public ContestDetailsCallback(ContestDetailsViewModel.Repository repository) {
        super(repository.detailsLiveData);
    }
}
