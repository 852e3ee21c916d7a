// Stand-in for androidx.hilt's ViewModelFactoryModules (androidx.hilt:hilt-lifecycle-viewmodel), which
// no registry serves. The Hilt component installs these modules in its activity and fragment
// components, where they declare the map of view-model factories that @ViewModelInject classes fill.
// This app has no @ViewModelInject view model, so the map stays empty and the screens keep their
// default view-model factories.
package androidx.hilt.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.Module;
import dagger.multibindings.Multibinds;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        @Multibinds
        abstract Map<String, ViewModelProvider.Factory> viewModelFactories();
    }

    @Module
    public abstract static class FragmentModule {
        @Multibinds
        abstract Map<String, ViewModelProvider.Factory> viewModelFactories();
    }
}
