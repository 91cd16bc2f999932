package app.cashbox.core.contest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.apps.cashbox.models.ContestResultsModel;

import kotlin.Pair;

/**
 * Keeps the details LiveData in a ViewModel so it outlives configuration changes; nothing here
 * posts to it.
 */
public final class ContestDetailsViewModel extends ViewModel {
    public final Repository repository = new Repository();

    /** The contest's details as (success, model). */
    public static final class Repository {
        public final MutableLiveData<Pair<Boolean, ContestResultsModel>> detailsLiveData = new MutableLiveData<>();
    }
}
