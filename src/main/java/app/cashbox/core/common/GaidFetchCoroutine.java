/*
 * Suspend lambda written out as a small state machine. The first invokeSuspend call hands readId
 * to the IO dispatcher. When it gets the result, whether returned at once or on resume, it saves a
 * non-null id in the ad preferences and asks the splash activity to open its first screen. The
 * label field records that the IO step has started, so the resumed call skips straight to saving.
 * create and invoke build fresh instances for the coroutine machinery.
 */
package app.cashbox.core.common;

import com.apps.cashbox.common.SplashActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.cashbox.core.prefs.QuizPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend lambda run from SplashActivity: reads the advertising id off the main thread, stores it
 * under "gaid" when it could be had, then opens the first screen on the calling (main) thread.
 */
public final class GaidFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SplashActivity activity;
    /**
     * Value 0 means the IO step has not started and 1 means it has, so the call that resumes after
     * suspension goes straight to the storing step.
     */
    private int label;

    @SuppressWarnings("unchecked")
    public GaidFetchCoroutine(SplashActivity activity, Continuation<? super Unit> completion) {
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows a failure that the coroutine was resumed with, instead of treating it as the
        // id.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // withContext returns the id directly when it finishes without suspending. Otherwise
            // it returns COROUTINE_SUSPENDED, and invokeSuspend is called again later with the id
            // as result.
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> readId(), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // A null result writes nothing, so any id stored earlier stays; the first screen opens
        // either way.
        if (result != null) {
            QuizPreferences.getAdPreferences().sharedPreferences.edit().putString("gaid", (String) result).apply();
        }
        activity.launchFirstScreen();
        return Unit.INSTANCE;
    }

    /** The id, or null when it can't be had (no Play services). */
    private Object readId() {
        try {
            AdvertisingIdClient client = SplashActivity.getAdvertisingIdClient(activity);
            client.start();
            return client.getInfo().getId();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new GaidFetchCoroutine(activity, (Continuation<? super Unit>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke starts a new instance, so every launch has its own label starting at 0.
        return new GaidFetchCoroutine(activity, completion).invokeSuspend(Unit.INSTANCE);
    }
}
