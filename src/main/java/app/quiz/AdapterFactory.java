/*
 * Builds a fresh FunAndEarnAdapter per invoke; QuizFragment hands the shared INSTANCE to
 * LazyKt.lazy, so each fragment creates one adapter on first use.
 */
package app.quiz;

import app.adapters.FunAndEarnAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<FunAndEarnAdapter>
implements Function0<FunAndEarnAdapter>
{
	public static final AdapterFactory INSTANCE = new AdapterFactory();

	public AdapterFactory()
	{
		super(0);
	}

	@Override
	public FunAndEarnAdapter invoke()
	{
		return new FunAndEarnAdapter();
	}
}
