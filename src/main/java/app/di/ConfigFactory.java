/*
 * Returns the shared NavigationContextOther.INSTANCE on every get call and throws
 * NullPointerException with the Dagger message if it is null; Holder keeps a single factory
 * instance.
 */
package app.di;

import app.auth.NavigationContextOther;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory {
    @Override
    public Object get() {
        NavigationContextOther instance = NavigationContextOther.INSTANCE;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    public static final class Holder {
        public static final ConfigFactory instance = new ConfigFactory();
    }
}
