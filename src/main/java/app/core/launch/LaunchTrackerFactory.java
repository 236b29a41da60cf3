package app.core.launch;

import app.di.instance.RemoteUpdateChecker;
import dagger.internal.Factory;

/**
 * Dagger factory for the launch-time update check: each get() creates a new RemoteUpdateChecker,
 * which reads the version code and force flag from the activated remote config.
 */
public final class LaunchTrackerFactory implements Factory<RemoteUpdateChecker> {
    @Override
    public RemoteUpdateChecker get() {
        return new RemoteUpdateChecker();
    }

    public static final class InstanceHolder {
        public static final LaunchTrackerFactory INSTANCE = new LaunchTrackerFactory();
    }
}
