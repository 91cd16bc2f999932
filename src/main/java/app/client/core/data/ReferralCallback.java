package app.client.core.data;

import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.StatusMessageModel;

import app.repository.SubmitAmountCallback;

/** Hands the backend's answer on a referral code to the LiveData; a failed request gives null. */
public final class ReferralCallback extends SubmitAmountCallback {
    public ReferralCallback(MutableLiveData<StatusMessageModel> result) {
        super(result);
    }
}
