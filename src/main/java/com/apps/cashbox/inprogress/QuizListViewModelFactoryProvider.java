/*
 * Returns the activity's default ViewModelProvider.Factory on each invoke.
 * InProgressOffersFragment uses it as the factory producer for its QuizListViewModel lazy, so the
 * lookup waits until that view model is first requested.
 */
package com.apps.cashbox.inprogress;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuizListViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;
    public QuizListViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
