/*
 * Loads the wallet from the backend and caches its three amounts in the cashbox preferences file
 * before handing the model to the caller's LiveData. Each getWallet call makes its own request and
 * returns a fresh LiveData.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.models.WalletModel;

import app.cashbox.core.prefs.QuizPreferences;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's wallet at the backend. */
public final class WalletRepository {
    /** Fetches the wallet and stores its balances, which the screens show; a failure gives null. */
    public LiveData<WalletModel> getWallet() {
        // A new LiveData on every call, so observers of an earlier call never see later loads.
        MutableLiveData<WalletModel> result = new MutableLiveData<>();
        ApiClient.getApi().getWallet().enqueue(new Callback<WalletModel>() {
            @Override
            public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                WalletModel wallet = response.body();
                // Preferences are written only when a body was parsed. An error response leaves
                // the stored amounts as they were but still delivers null.
                if (wallet != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    QuizPreferences.getInstance().sharedPreferences.edit().putString("KEY_WALLET_BALANCE", wallet.getWalletBalance())
                            .putString("KEY_EARNED_AMOUNT", wallet.getEarnedAmount()).putString("KEY_TRANSFERRED_AMOUNT", wallet.getTransferredAmount()).apply();
                }
                result.setValue(wallet);
            }

            @Override
            public void onFailure(Call<WalletModel> call, Throwable t) {
                result.setValue(null);
            }
        });
        return result;
    }
}
