/*
 * Gives each referral view model instance its own ReferralRepository, created with the view model
 * and kept for its lifetime.
 */
package app.client.core.referral;

import androidx.lifecycle.ViewModel;

import app.client.core.data.ReferralRepository;

public final class ReferralViewModel extends ViewModel {

    public final ReferralRepository repository = new ReferralRepository();


}
