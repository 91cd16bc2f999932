/*
 * Returns the fragment it was given, unchanged. ViewModelStoreOwnerSupplier takes it as its source
 * of the ViewModelStoreOwner.
 */
package com.apps.cashbox.offer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Fragment invoke() {
            return this.fragment;
        }
    }
