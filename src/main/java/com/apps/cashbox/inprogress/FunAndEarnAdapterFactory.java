/*
 * A no-argument function producing a FunAndEarnAdapter. InProgressOffersFragment hands the
 * singleton to LazyKt.lazy, so each fragment instance calls it at most once and keeps that
 * adapter.
 */
package com.apps.cashbox.inprogress;

import app.adapters.FunAndEarnAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FunAndEarnAdapterFactory extends Lambda<FunAndEarnAdapter> implements Function0<FunAndEarnAdapter> {
    public static final FunAndEarnAdapterFactory instance = new FunAndEarnAdapterFactory();
    public FunAndEarnAdapterFactory() {
        super(0);
    }

    @Override
    public final FunAndEarnAdapter invoke() {
        return new FunAndEarnAdapter();
    }
}
