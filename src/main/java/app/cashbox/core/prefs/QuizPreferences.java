package app.cashbox.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.apps.cashbox.common.CashBoxApplication;

/** The app's stored settings: one file for the user's data, one for the advertising id. */
public final class QuizPreferences {
    public final SharedPreferences sharedPreferences;

    private QuizPreferences(String name) {
        sharedPreferences = CashBoxApplication.appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static QuizPreferences getInstance() {
        return new QuizPreferences("cashbox");
    }

    public static QuizPreferences getAdPreferences() {
        return new QuizPreferences("cashbox_ads");
    }
}
