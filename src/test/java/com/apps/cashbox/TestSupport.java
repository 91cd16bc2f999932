package com.apps.cashbox;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import cashbox.stub.StubServer;

/** Starts a fresh stand-in backend for each test and waits for the app's answers to arrive. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A new stand-in on a free port, with fresh data; the app is pointed at it. */
    public static StubServer startStub() throws Exception {
        StubServer stub = new StubServer(0, "stubs/data.json");
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + stub.port() + "/");
        return stub;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
