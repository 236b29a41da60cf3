/*
 * Supplies the app fragment factory: each get() reads the current map from fragment class to
 * fragment provider and builds a new AppFragmentFactory around it, with nothing cached between
 * calls.
 */
package app.core.common.ui.factory;

import androidx.fragment.app.Fragment;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppFragmentFactoryProvider implements Factory<AppFragmentFactory> {
    private final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> mapProvider;

    public AppFragmentFactoryProvider(Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public AppFragmentFactory get() {
        return new AppFragmentFactory(mapProvider.get());
    }
}
