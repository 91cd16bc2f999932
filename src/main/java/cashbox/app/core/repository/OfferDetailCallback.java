/*
 * Result callback that delivers the offer-details response into the given repository's offerDetail
 * LiveData.
 */
package cashbox.app.core.repository;

import com.apps.cashbox.models.OfferDetailModel;

import app.data.ResultCallback;

public final class OfferDetailCallback extends ResultCallback<OfferDetailModel> {
    public OfferDetailCallback(OfferDetailRepository repository) {
        super(repository.offerDetail);
    }
}
