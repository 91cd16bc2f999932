package com.apps.cashbox;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import cashbox.stub.StubServer;

/** The base of tests against the stand-in: a fresh one for each test; waits for the app's answers. */
public abstract class TestSupport {
    protected StubServer stub;

    @Before
    public void startStandIn() throws Exception {
        stub = startStub();
    }

    @After
    public void stopStandIn() {
        stub.stop();
    }

    /** A new stand-in on a free port, with fresh data; the app is pointed at it. */
    public static StubServer startStub() throws Exception {
        StubServer stub = new StubServer(0, "stubs/data.json");
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + stub.port() + "/");
        return stub;
    }

    /** Pulls the list down as a user would, starting its refresh. */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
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
