/*
 * Dagger factory that assembles a new LocationListPresenter on each get(). It reads its five
 * providers in declaration order: ErrorMessageMapper, ReportTask, SearchApi, BackUpPreferences,
 * SessionManager. It then requires a non-null module and builds a LocationDataSourceFactory from
 * the SearchApi, a new disposables container and the mapper. That factory is wrapped in a
 * LocationDataSourceHolder, and the presenter constructor receives the holder together with the
 * other dependencies.
 */
package app.search.inject;

import com.telbetro.data.api.SearchApi;

import app.auth2.SessionManager;
import app.data.location.BackUpPreferences;
import app.data.location.LocationDataSourceFactory;
import app.data.location.LocationDataSourceHolder;
import app.data.report.ReportTask;
import app.di2.ErrorMessageMapper;
import e.a.location.LocationListPresenter;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "ucd"})
public final class SearchPresenterFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;

  public final javax.inject.Provider<ReportTask> reportTaskProvider;

  public final javax.inject.Provider<SearchApi> searchApiProvider;

  public final javax.inject.Provider<BackUpPreferences> backUpPreferencesProvider;

  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public SearchPresenterFactory(
      SearchModule module,
      javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider,
      javax.inject.Provider<ReportTask> reportTaskProvider,
      javax.inject.Provider<SearchApi> searchApiProvider,
      javax.inject.Provider<BackUpPreferences> backUpPreferencesProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.reportTaskProvider = reportTaskProvider;
    this.searchApiProvider = searchApiProvider;
    this.backUpPreferencesProvider = backUpPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LocationListPresenter get() {
    SearchModule module = this.module;
    ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
    ReportTask reportTask = reportTaskProvider.get();
    SearchApi searchApi = searchApiProvider.get();
    BackUpPreferences backUpPreferences = backUpPreferencesProvider.get();
    SessionManager sessionManager = sessionManagerProvider.get();
    // All five providers have already run when a null module throws NullPointerException, so their
    // get() calls are not skipped.
    if (module == null) {
      throw null;
    }
    // The same disposables container is shared by the data source and the presenter
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    // The mapper goes only to the data source factory; the presenter constructor does not receive
    // it directly.
    LocationDataSourceFactory dataSourceFactory = new LocationDataSourceFactory(searchApi, disposables, errorMessageMapper);
    // The presenter receives reportTask and backUpPreferences directly. It reaches searchApi only through the
    // data source holder.
    LocationListPresenter presenter = new LocationListPresenter(
        disposables,
        reportTask,
        backUpPreferences,
        sessionManager,
        new LocationDataSourceHolder(dataSourceFactory));
    // The argument is a freshly constructed object, so this check cannot fail.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
