/*
 * Supplies ProfileNavigator from HomeModule.profileNavigator(); the factory has no inputs, so the
 * single InstanceHolder.INSTANCE can be reused, and checkNotNull rejects a null result with a
 * NullPointerException.
 */
package app.core.common.saved.di;

import app.core.profile.ProfileNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProfileNavigatorFactory implements Factory<ProfileNavigator> {
    @Override
    public ProfileNavigator get() {
        return Preconditions.checkNotNull(HomeModule.profileNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final HomeProfileNavigatorFactory INSTANCE = new HomeProfileNavigatorFactory();
    }
}
