package app.di.detail.item;

import app.failure.FailureHandler;
import app.yacht.model.GetFiltersUseCase;
import app.yacht.model.YachtRepositoryWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemPresenterFactory implements Factory {
    public final Provider<FailureHandler> analyticsProvider;
    public final Provider<YachtRepositoryWrapper> repositoryProvider;
    public final Provider<GetFiltersUseCase> storeProvider;
    public final Provider<String> textProvider;

    public ItemPresenterFactory(Provider<FailureHandler> analyticsProvider, Provider<YachtRepositoryWrapper> repositoryProvider, Provider<GetFiltersUseCase> storeProvider, Provider<String> textProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.textProvider = textProvider;
    }

    @Override
    public Object get() {
        // A new LocationFilterViewModelFactory is built per call, and the text provider is
        // resolved last.
        return new LocationFilterViewModelFactory(analyticsProvider.get(), repositoryProvider.get(), storeProvider.get(), textProvider.get());
    }
}
