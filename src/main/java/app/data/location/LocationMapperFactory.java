/*
 * Supplies a BackUpPreferences for dependency injection. Each get call asks the Context provider
 * again and constructs a new instance, with nothing cached.
 */
package app.data.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMapperFactory implements Factory<BackUpPreferences> {
    public final Provider<Context> contextProvider;

    public LocationMapperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BackUpPreferences get() {
        return new BackUpPreferences(
                contextProvider.get());
    }
}
