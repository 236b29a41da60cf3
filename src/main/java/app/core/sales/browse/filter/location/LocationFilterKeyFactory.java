/*
 * Reads the location filter's key from the LocationFilterFragment and hands it out as a String.
 */
package app.core.sales.browse.filter.location;

import app.di.detail.item.LocationFilterFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The locations already chosen when the location filter opened, read from that fragment.
 */
public final class LocationFilterKeyFactory implements Factory<String> {
    private final Provider<LocationFilterFragment> fragmentProvider;

    public LocationFilterKeyFactory(Provider<LocationFilterFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        // getFilterKey is called on every get(), so the fragment's current value is read. A null
        // ends in a NullPointerException with the message below.
        return Preconditions.checkNotNull(fragmentProvider.get().getFilterKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
