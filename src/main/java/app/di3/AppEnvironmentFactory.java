package app.di3;

/**
 * Argument-less factory of the user-session environment that the login presenters receive; each
 * get builds a new UserSessionManager.
 */
public final class AppEnvironmentFactory implements dagger.internal.Factory<UserSessionManager> {
    @Override
    public UserSessionManager get() {
        return new UserSessionManager();
    }

    public static final class InstanceHolder {
        public static final AppEnvironmentFactory INSTANCE = new AppEnvironmentFactory();
    }
}
