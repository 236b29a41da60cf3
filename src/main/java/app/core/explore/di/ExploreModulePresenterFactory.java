/*
 * Builds the location list presenter on each get. It draws five values and hands them to
 * ExploreModule.presenter, which creates the container shared by the presenter and its location
 * data source. The factory holds the providers, not their values, so each get draws afresh.
 */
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
    /**
     * Yields a ReportTask of the kind ExploreModule.exploreRepository builds, whose container is
     * not the presenter's.
     */
    private final Provider<ReportTask> reportTaskProvider;
    private final Provider<SearchApi> searchApiProvider;
    private final Provider<BackUpPreferences> backUpPreferencesProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public ExploreModulePresenterFactory(ExploreModule module, Provider<NetworkErrorHandler> errorHandlerProvider, Provider<ReportTask> reportTaskProvider, Provider<SearchApi> searchApiProvider, Provider<BackUpPreferences> backUpPreferencesProvider, Provider<SessionManager> authenticatorManagerProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.reportTaskProvider = reportTaskProvider;
        this.searchApiProvider = searchApiProvider;
        this.backUpPreferencesProvider = backUpPreferencesProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public LocationListPresenter get() {
        // The arguments follow ExploreModule.presenter's order: error handler, report task, search
        // API, location preferences, session manager. A null presenter is refused with a
        // NullPointerException.
        return Preconditions.checkNotNull(module.presenter(errorHandlerProvider.get(), reportTaskProvider.get(), searchApiProvider.get(), backUpPreferencesProvider.get(), authenticatorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
