/*
 * Supplies the hosting activity's ViewModelStore for a fragment, so view models kept there are
 * shared with the activity and its other fragments.
 */
package com.apps.cashbox.offer;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;

        public ActivityViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public ViewModelStore invoke() {
            // Throws IllegalStateException if the fragment has no activity at the time invoke
            // runs.
            ComponentActivity activity = this.fragment.requireActivity();
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return viewModelStore;
        }
    }
