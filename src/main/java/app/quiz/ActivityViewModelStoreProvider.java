/*
 * Returns, on each invoke, the ViewModelStore of the activity hosting the given fragment, so view
 * models created through it are shared by that activity's fragments instead of tied to one.
 */
package app.quiz;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke()
    {
        final Fragment fragment = this.fragment;
        // Throws IllegalStateException when the fragment has no activity, so the lazy view model
        // must be read after attachment.
        final ComponentActivity activity = fragment.requireActivity();
        final ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
