package app.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's client. Its address is the setting `cashbox.api` (a system property), by default
 * a server on this machine.
 */
public final class ApiClient {
    public static final String BASE_URL_SETTING = "cashbox.api";
    private static String baseUrl;
    private static ApiService api;

    private ApiClient() {
    }

    public static synchronized ApiService getApi() {
        String url = System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8080/");
        if (api == null || !url.equals(baseUrl)) {
            baseUrl = url;
            api = new Retrofit.Builder().baseUrl(url).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return api;
    }
}
