package app.data;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a request's result to the LiveData as (success, body); a failure gives (false, null). */
public class ResultCallback<T> implements Callback<T> {
    private final MutableLiveData<Pair<Boolean, T>> liveData;

    public ResultCallback(MutableLiveData<Pair<Boolean, T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        liveData.setValue(new Pair<>(response.isSuccessful() && response.body() != null, response.body()));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.setValue(new Pair<>(false, null));
    }
}
