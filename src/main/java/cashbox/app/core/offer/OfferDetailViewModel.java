package cashbox.app.core.offer;

import androidx.lifecycle.ViewModel;

import com.apps.cashbox.models.OfferDetailModel;

import cashbox.app.core.repository.OfferDetailRepository;

/** One offer's details: the request's result and, once shown, the offer. */
public final class OfferDetailViewModel extends ViewModel {
    public final OfferDetailRepository repository = new OfferDetailRepository();
    public OfferDetailModel offerDetail;
}
