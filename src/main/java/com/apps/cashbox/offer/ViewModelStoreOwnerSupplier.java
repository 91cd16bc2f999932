/*
 * Turns a supplier of a ViewModelStoreOwner into a supplier of that owner's ViewModelStore. The
 * owner is fetched again on each invoke rather than cached.
 */
package com.apps.cashbox.offer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 supplier;

        public ViewModelStoreOwnerSupplier(Function0 supplier) {
            super(0);
            this.supplier = supplier;
        }

        @Override
        public ViewModelStore invoke() {
            // Throws ClassCastException if the wrapped supplier returns something that is not a
            // ViewModelStoreOwner.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.supplier.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }
