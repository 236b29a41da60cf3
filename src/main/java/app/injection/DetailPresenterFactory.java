package app.injection;

import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import app.data.yacht2.Listing;
import app.preferences2.UserPreferences;
import app.preferences2.YachtDetailPresenter;
import app.yacht.favorite2.FavoriteYachtStore;
import app.data.yacht2.YachtSearchTask;
import dagger.internal.Preconditions;

/**
 * Resolves all seven providers on every get() and builds a new YachtDetailPresenter each time;
 * nothing is cached here.
 */
public final class DetailPresenterFactory implements dagger.internal.Factory {
  public final ConfigModule module;
  public final javax.inject.Provider<YachtSearchTask> detailServiceProvider;
  /**
   * Field names don't match their types. clientProvider gives an ErrorMessageMapper,
   * detailServiceProvider2 a FavoriteYachtStore, trackerProvider a NetworkChecker.
   */
  public final javax.inject.Provider<ErrorMessageMapper> clientProvider;
  public final javax.inject.Provider<UserPreferences> preferencesProvider;
  public final javax.inject.Provider<SessionManager> settingsProvider;
  public final javax.inject.Provider<Listing> cacheProvider;
  public final javax.inject.Provider<FavoriteYachtStore> detailServiceProvider2;
  public final javax.inject.Provider<NetworkChecker> trackerProvider;

  public DetailPresenterFactory(
      ConfigModule module,
      javax.inject.Provider<YachtSearchTask> detailServiceProvider,
      javax.inject.Provider<ErrorMessageMapper> clientProvider,
      javax.inject.Provider<UserPreferences> preferencesProvider,
      javax.inject.Provider<SessionManager> settingsProvider,
      javax.inject.Provider<Listing> cacheProvider,
      javax.inject.Provider<FavoriteYachtStore> detailServiceProvider2,
      javax.inject.Provider<NetworkChecker> trackerProvider
  ) {
    this.module = module;
    this.detailServiceProvider = detailServiceProvider;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.detailServiceProvider2 = detailServiceProvider2;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    YachtSearchTask detailService = detailServiceProvider.get();
    ErrorMessageMapper messageMapper = clientProvider.get();
    UserPreferences preferences = preferencesProvider.get();
    SessionManager settings = settingsProvider.get();
    Listing cache = cacheProvider.get();
    FavoriteYachtStore favoriteYachtStore = detailServiceProvider2.get();
    NetworkChecker tracker = trackerProvider.get();
    // Argument order differs from field order: module.value comes first, a fresh io.reactivex.disposables.CompositeDisposable goes
    // fifth, and tracker comes before favoriteYachtStore. Keep this in step with the presenter's
    // constructor.
    YachtDetailPresenter presenter = new YachtDetailPresenter(
        module.value,
        detailService,
        messageMapper,
        preferences,
        new io.reactivex.disposables.CompositeDisposable(),
        settings,
        cache,
        tracker,
        favoriteYachtStore
    );
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
