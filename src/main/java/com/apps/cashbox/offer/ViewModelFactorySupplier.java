/*
 * Supplies an activity's default ViewModelProvider.Factory when invoked. OfferDetailActivity's
 * ViewModelLazy uses it to build its view model.
 */
package com.apps.cashbox.offer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final ComponentActivity activity;

        public ViewModelFactorySupplier(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            // Called lazily, so the activity must already be able to provide its factory by the
            // time the view model is first requested.
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }
