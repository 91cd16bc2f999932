package app.data;

import androidx.lifecycle.MutableLiveData;

/** Holds the LiveData that a request's callback fills with its result. */
public class MutableResultLiveData<T> {
    public final MutableLiveData<T> data = new MutableLiveData<>();
}
