package app.core.explore.di;

import app.auth2.SessionManager;
import app.core.data.network.NetworkErrorHandler;
import app.data.location.BackUpPreferences;
import app.data.report.ReportTask;
import com.telbetro.data.api.SearchApi;
import e.a.location.LocationListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreModulePresenterFactory implements Factory<LocationListPresenter> {
    private final ExploreModule module;
    private final Provider<NetworkErrorHandler> errorHandlerProvider;
    private final Provider<ReportTask> exploreRepositoryProvider;
    private final Provider<SearchApi> searchApiProvider;
    private final Provider<BackUpPreferences> locationProviderProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public ExploreModulePresenterFactory(ExploreModule module, Provider<NetworkErrorHandler> errorHandlerProvider, Provider<ReportTask> exploreRepositoryProvider, Provider<SearchApi> searchApiProvider, Provider<BackUpPreferences> locationProviderProvider, Provider<SessionManager> authenticatorManagerProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.exploreRepositoryProvider = exploreRepositoryProvider;
        this.searchApiProvider = searchApiProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public LocationListPresenter get() {
        return Preconditions.checkNotNull(module.presenter(errorHandlerProvider.get(), exploreRepositoryProvider.get(), searchApiProvider.get(), locationProviderProvider.get(), authenticatorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
