/*
 * Stateless Dagger factory: get() builds a new AppSchedulerProvider each call. InstanceHolder
 * keeps one shared factory instance, created when the holder class is first used.
 */
package app.core.threading;

import dagger.internal.Factory;

public final class AppSchedulerProviderFactory implements Factory<AppSchedulerProvider> {
    @Override
    public AppSchedulerProvider get() {
        return new AppSchedulerProvider();
    }

    public static final class InstanceHolder {
        public static final AppSchedulerProviderFactory INSTANCE = new AppSchedulerProviderFactory();
    }
}
