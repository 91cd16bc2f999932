/*
 * Passes a status message from a Retrofit call to a LiveData. Any HTTP response sets the parsed
 * body, which Retrofit leaves null for non-2xx codes, and a network failure sets null. Subclasses
 * only rename this behaviour.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.StatusMessageModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the backend's answer (a status message) to the LiveData; a failed request gives null. */
public class SubmitAmountCallback implements Callback<StatusMessageModel> {
    private final MutableLiveData<StatusMessageModel> result;

    public SubmitAmountCallback(MutableLiveData<StatusMessageModel> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<StatusMessageModel> call, Response<StatusMessageModel> response) {
        // isSuccessful is not checked, so observers must read a null value as a failed request.
        result.setValue(response.body());
    }

    @Override
    public void onFailure(Call<StatusMessageModel> call, Throwable t) {
        result.setValue(null);
    }
}
