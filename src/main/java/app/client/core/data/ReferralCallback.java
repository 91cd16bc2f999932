package app.client.core.data;

import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.StatusMessageModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts the referral answer to the LiveData; no answer (a failure) posts null. */
public final class ReferralCallback implements Callback<StatusMessageModel> {
    private final MutableLiveData<StatusMessageModel> result;

    public ReferralCallback(MutableLiveData<StatusMessageModel> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<StatusMessageModel> call, Response<StatusMessageModel> response) {
        result.postValue(response.body());
    }

    @Override
    public void onFailure(Call<StatusMessageModel> call, Throwable t) {
        result.postValue(null);
    }
}
