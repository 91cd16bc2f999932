package com.apps.cashbox.inprogress;

import app.adapters.FunAndEarnAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared instance with no state. Each invoke returns a fresh FunAndEarnAdapter, so callers must
 * keep the result instead of invoking again.
 */
public final class OfferHelperFactory extends Lambda<FunAndEarnAdapter> implements Function0<FunAndEarnAdapter> {
    public static final OfferHelperFactory instance = new OfferHelperFactory();
    public OfferHelperFactory() {
        super(0);
    }

    @Override
    public final FunAndEarnAdapter invoke() {
        return new FunAndEarnAdapter();
    }
}
