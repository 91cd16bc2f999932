/*
 * Keeps the application Context in the static appContext, then starts the Facebook SDK and Stetho
 * once per process, before any activity of the app is created.
 */
package com.apps.cashbox.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;

public class CashBoxApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        FacebookSdk.sdkInitialize(appContext);
        Stetho.initializeWithDefaults(this);
    }
}
