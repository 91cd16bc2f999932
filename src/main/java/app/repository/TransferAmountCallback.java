package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.StatusMessageModel;

/** Hands the backend's answer on a transfer to the LiveData; a failed request gives null. */
public class TransferAmountCallback extends SubmitAmountCallback {
    public TransferAmountCallback(MutableLiveData<StatusMessageModel> result) {
        super(result);
    }
}
