package app.data;

import java.util.ArrayList;

import kotlin.Pair;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a page of a list to the LiveData as (page, items); a failure gives (page, null). */
public class PageCallback<T> implements Callback<ArrayList<T>> {
    private final MutableResultLiveData<Pair<Integer, ArrayList<T>>> result;
    private final int page;

    public PageCallback(MutableResultLiveData<Pair<Integer, ArrayList<T>>> result, int page) {
        this.result = result;
        this.page = page;
    }

    @Override
    public void onResponse(Call<ArrayList<T>> call, Response<ArrayList<T>> response) {
        result.data.setValue(new Pair<>(page, response.isSuccessful() ? response.body() : null));
    }

    @Override
    public void onFailure(Call<ArrayList<T>> call, Throwable t) {
        result.data.setValue(new Pair<>(page, null));
    }
}
