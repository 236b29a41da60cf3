/*
 * Builds a LocationFilterViewModelFactory from failure handling, location loading, filter saving
 * and a String key taken from a provider. No value is read until get(), which pulls all four
 * providers and returns a new factory each time.
 */
package app.core.sales.browse.filter.location;

import app.core.common.sale.usecase.search.LoadLocationsUseCase;
import app.core.common.sale.usecase.search.SaveFiltersUseCase;
import app.di.detail.item.LocationFilterViewModelFactory;
import app.failure.FailureHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The view-model factory of the location filter, for the locations it opened with; a new one on
 * every get().
 */
public final class LocationFilterPresenterFactory implements Factory<LocationFilterViewModelFactory> {
    private final Provider<FailureHandler> failureHandlerProvider;
    private final Provider<LoadLocationsUseCase> loadLocationsProvider;
    private final Provider<SaveFiltersUseCase> saveFiltersProvider;
    /**
     * The key comes last both in the constructor and in the built factory's arguments, unlike
     * FilterPresenterFactory, where it is third.
     */
    private final Provider<String> filterKeyProvider;

    public LocationFilterPresenterFactory(Provider<FailureHandler> failureHandlerProvider,
            Provider<LoadLocationsUseCase> loadLocationsProvider, Provider<SaveFiltersUseCase> saveFiltersProvider,
            Provider<String> filterKeyProvider) {
        this.failureHandlerProvider = failureHandlerProvider;
        this.loadLocationsProvider = loadLocationsProvider;
        this.saveFiltersProvider = saveFiltersProvider;
        this.filterKeyProvider = filterKeyProvider;
    }

    @Override
    public LocationFilterViewModelFactory get() {
        // The providers are pulled afresh on each call, so each get() yields a separate factory
        // holding the key as it was read at that moment.
        return new LocationFilterViewModelFactory(failureHandlerProvider.get(), loadLocationsProvider.get(),
                saveFiltersProvider.get(), filterKeyProvider.get());
    }
}
