package cashbox.app.core.repository;

import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.OfferDetailModel;

import kotlin.Pair;

/** The offer-details request's result as (success, offer). */
public final class OfferDetailRepository {
    public final MutableLiveData<Pair<Boolean, OfferDetailModel>> offerDetail = new MutableLiveData<>();
}
