package app.cashbox.core.offers;

import cashbox.app.core.offer.OfferSectionAdapter;

/** The in-progress offers' rows, shown as on the offer wall. */
public final class OffersAdapter extends OfferSectionAdapter {
}
