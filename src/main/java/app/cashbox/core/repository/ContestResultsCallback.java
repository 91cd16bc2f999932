/*
 * Fills the contest results repository's resultsLiveData with a (success, results) pair, following
 * ResultCallback's rules for failures and empty bodies.
 */
package app.cashbox.core.repository;

import com.apps.cashbox.models.ContestResultsModel;

import app.cashbox.core.contest.ContestResultsViewModel;
import app.data.ResultCallback;

public final class ContestResultsCallback extends ResultCallback<ContestResultsModel> {
    public ContestResultsCallback(ContestResultsViewModel.Repository repository) {
        super(repository.resultsLiveData);
    }
}
