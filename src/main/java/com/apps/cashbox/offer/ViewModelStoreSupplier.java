/*
 * Supplies an activity's own ViewModelStore when invoked, so a view model kept there lives in that
 * activity's store.
 */
package com.apps.cashbox.offer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

    public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public ViewModelStoreSupplier(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelStore invoke() {
            // Called from the lazy holder only on first access, not when this supplier is
            // constructed.
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            return viewModelStore;
        }
    }
