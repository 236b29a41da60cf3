/*
 * Builds a new LocationFilterViewModelFactory on each get call from a failure handler, a
 * YachtRepositoryWrapper, the filters use case and a String from textProvider. Every provider is
 * resolved at the moment get runs.
 */
package app.di.detail.item;

import app.failure.FailureHandler;
import app.yacht.model.GetFiltersUseCase;
import app.yacht.model.YachtRepositoryWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemPresenterFactory implements Factory {
    public final Provider<FailureHandler> failureHandlerProvider;
    public final Provider<YachtRepositoryWrapper> repositoryProvider;
    public final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;
    public final Provider<String> textProvider;

    public ItemPresenterFactory(Provider<FailureHandler> failureHandlerProvider, Provider<YachtRepositoryWrapper> repositoryProvider, Provider<GetFiltersUseCase> getFiltersUseCaseProvider, Provider<String> textProvider) {
        this.failureHandlerProvider = failureHandlerProvider;
        this.repositoryProvider = repositoryProvider;
        this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
        this.textProvider = textProvider;
    }

    @Override
    public Object get() {
        // Here the String argument comes last, unlike the id in DetailPresenterFactory, following
        // the LocationFilterViewModelFactory constructor order.
        return new LocationFilterViewModelFactory(failureHandlerProvider.get(), repositoryProvider.get(), getFiltersUseCaseProvider.get(), textProvider.get());
    }
}
