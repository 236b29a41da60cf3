package app.di.detail;

import app.failure.FailureHandler;
import app.yacht.model.GetFiltersUseCase;
import app.yacht.model.YachtRepositoryHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory {
    public final Provider<FailureHandler> analyticsProvider;
    public final Provider<YachtRepositoryHolder> modelProvider;
    public final Provider<String> idProvider;
    public final Provider<GetFiltersUseCase> helperProvider;

    public DetailPresenterFactory(Provider<FailureHandler> analyticsProvider, Provider<YachtRepositoryHolder> modelProvider, Provider<String> idProvider, Provider<GetFiltersUseCase> helperProvider) {
        this.analyticsProvider = analyticsProvider;
        this.modelProvider = modelProvider;
        this.idProvider = idProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * A new ViewModelFactory is built on every call, and the providers are resolved left to right.
     */
    @Override
    public Object get() {
        // The id comes from a String binding and has no null check here, so a null id is passed
        // through.
        return new ViewModelFactory(analyticsProvider.get(), modelProvider.get(), idProvider.get(), helperProvider.get());
    }
}
