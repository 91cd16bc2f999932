/*
 * Builds a fresh FunAndEarnAdapter on each invoke. The shared INSTANCE is handed to LazyKt.lazy,
 * so each lazy holder builds its adapter once, on first access.
 */
package com.apps.cashbox.offer;

import app.adapters.FunAndEarnAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<FunAndEarnAdapter> implements Function0<FunAndEarnAdapter> {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public final FunAndEarnAdapter invoke() {
            return new FunAndEarnAdapter();
        }
    }
