package app.di3;

import dagger.internal.Factory;

/**
 * Creates a new UserSessionManager on every get(); the presenters that sign users in and out
 * receive it through this factory.
 */
public final class AppEnvironmentFactory implements Factory<UserSessionManager> {
    @Override
    public UserSessionManager get() {
        return new UserSessionManager();
    }

    public static final class InstanceHolder {
        public static final AppEnvironmentFactory INSTANCE = new AppEnvironmentFactory();
    }
}
