/*
 * Takes no providers. Each get asks ExploreModule.profileNavigator, which returns the
 * NavigationContextHome object, so every get yields that same instance.
 */
package app.core.explore.di;

import app.core.profile.ProfileNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreModuleProfileNavigatorFactory implements Factory<ProfileNavigator> {
    private final ExploreModule module;

    public ExploreModuleProfileNavigatorFactory(ExploreModule module) {
        this.module = module;
    }

    @Override
    public ProfileNavigator get() {
        return Preconditions.checkNotNull(module.profileNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
