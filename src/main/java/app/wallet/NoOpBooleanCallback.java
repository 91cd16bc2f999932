/*
 * A callback that takes a Boolean and ignores it; it is used where a dialog needs a result handler
 * but the answer does not matter.
 */
package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        // Unboxing throws NullPointerException if the argument is null.
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
