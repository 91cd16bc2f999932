/*
 * Supplies, on each invoke, the default ViewModel factory of the activity that hosts the given
 * fragment, as a no-argument Kotlin function; QuizFragment passes it when building its
 * activity-scoped view model.
 */
package app.quiz;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        final Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is.
        final ComponentActivity activity = fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
}
