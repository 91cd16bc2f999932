/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields, calling the producer
 * again on every invoke; QuizFragment pairs it with FragmentProvider so its view model is scoped
 * to the fragment itself.
 */
package app.quiz;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public OwnerViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        final Function0 ownerProducer = this.ownerProducer;
        // The producer is raw-typed, so a result that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        final ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerProducer.invoke());
        final ViewModelStore store = owner.getViewModelStore();
        return store;
    }
}
