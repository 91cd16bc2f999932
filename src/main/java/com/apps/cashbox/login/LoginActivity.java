/*
 * Sign-in screen. A click trims the typed number and rejects an empty one with a toast. When
 * checkConnection(true) passes, it enqueues the login request with a fresh LiveData that
 * ResultCallback fills. onLogin then reads the response: only a mobilenumberVerified of TRUE
 * stores the flag, opens the next screen and finishes this one.
 */
package com.apps.cashbox.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.R;
import com.apps.cashbox.models.OtpResponseModel;
import com.apps.cashbox.referral.ReferralActivity;

import app.cashbox.core.base.ui.BaseActivity;
import app.cashbox.core.prefs.QuizPreferences;
import app.data.ResultCallback;
import app.network.ApiClient;
import kotlin.Pair;

/** Sign-in: sends the mobile number; a verified number stores the signed-in flag and opens the referral screen. */
public final class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText mobile = findViewById(R.id.et_mobile);
        findViewById(R.id.btn_login).setOnClickListener(view -> {
            String number = mobile.getText().toString().trim();
            if (number.isEmpty()) {
                Toast.makeText(this, R.string.login_enter_mobile, Toast.LENGTH_SHORT).show();
            } else if (checkConnection(true)) {
                // A new holder and observer are made on each click, so repeated clicks each
                // deliver their own result to onLogin.
                MutableLiveData<Pair<Boolean, OtpResponseModel>> result = new MutableLiveData<>();
                ApiClient.getApi().login(number).enqueue(new ResultCallback<>(result));
                result.observe(this, this::onLogin);
            }
        });
    }

    private void onLogin(Pair<Boolean, OtpResponseModel> result) {
        OtpResponseModel answer = result.getSecond();
        // A null verified flag counts as not verified. A null response shows the generic error;
        // otherwise the server's message is shown.
        if (answer != null && Boolean.TRUE.equals(answer.getMobilenumberVerified())) {
            QuizPreferences.getInstance().sharedPreferences.edit().putBoolean("true", true).apply();
            startActivity(new Intent(this, ReferralActivity.class));
            finish();
        } else {
            Toast.makeText(this, answer == null ? getString(R.string.something_went_wrong) : answer.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
