/*
 * Builds a new ViewModelFactory each time get runs, from four providers: the failure handler, the
 * yacht repository holder, a String id and the filters use case. Every provider is resolved at
 * that moment, and neither the inputs nor the result are checked for null.
 */
package app.di.detail;

import app.failure.FailureHandler;
import app.yacht.model.GetFiltersUseCase;
import app.yacht.model.YachtRepositoryHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory {
    public final Provider<FailureHandler> failureHandlerProvider;
    public final Provider<YachtRepositoryHolder> yachtRepositoryHolderProvider;
    public final Provider<String> idProvider;
    public final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

    public DetailPresenterFactory(Provider<FailureHandler> failureHandlerProvider, Provider<YachtRepositoryHolder> yachtRepositoryHolderProvider, Provider<String> idProvider, Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
        this.failureHandlerProvider = failureHandlerProvider;
        this.yachtRepositoryHolderProvider = yachtRepositoryHolderProvider;
        this.idProvider = idProvider;
        this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    }

    @Override
    public Object get() {
        // The String id is the third constructor argument, and it is the only String among the
        // four.
        return new ViewModelFactory(failureHandlerProvider.get(), yachtRepositoryHolderProvider.get(), idProvider.get(), getFiltersUseCaseProvider.get());
    }
}
