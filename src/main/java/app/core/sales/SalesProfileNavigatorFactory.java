package app.core.sales;

import app.auth.NavigationContextOther;
import app.core.profile.ProfileNavigator;
import dagger.internal.Factory;

/**
 * The profile drawer of the sale list is shown outside home, as NavigationContextOther.
 */
public final class SalesProfileNavigatorFactory implements Factory<ProfileNavigator> {
    @Override
    public ProfileNavigator get() {
        return NavigationContextOther.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final SalesProfileNavigatorFactory INSTANCE = new SalesProfileNavigatorFactory();
    }
}
