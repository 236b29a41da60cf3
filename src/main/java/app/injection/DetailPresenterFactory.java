/*
 * Provides a new YachtDetailPresenter each time get() is called, as a Dagger factory. The
 * constructor only stores the module and seven providers. get() asks every provider for an
 * instance and combines them with the module's string into one presenter. No presenter is cached
 * here, so each call yields a separate presenter with its own CompositeDisposable. Whether the
 * injected collaborators are shared between presenters depends on how their providers are scoped.
 */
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

public final class DetailPresenterFactory implements dagger.internal.Factory {
  /**
   * Only its value field is read, as the first presenter argument.
   */
  public final ConfigModule module;
  public final javax.inject.Provider<YachtSearchTask> yachtSearchTaskProvider;
  public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
  public final javax.inject.Provider<UserPreferences> preferencesProvider;
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;
  public final javax.inject.Provider<Listing> listingProvider;
  public final javax.inject.Provider<FavoriteYachtStore> favoriteYachtStoreProvider;
  public final javax.inject.Provider<NetworkChecker> networkCheckerProvider;

  public DetailPresenterFactory(
      ConfigModule module,
      javax.inject.Provider<YachtSearchTask> yachtSearchTaskProvider,
      javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider,
      javax.inject.Provider<UserPreferences> preferencesProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<Listing> listingProvider,
      javax.inject.Provider<FavoriteYachtStore> favoriteYachtStoreProvider,
      javax.inject.Provider<NetworkChecker> networkCheckerProvider
  ) {
    this.module = module;
    this.yachtSearchTaskProvider = yachtSearchTaskProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.listingProvider = listingProvider;
    this.favoriteYachtStoreProvider = favoriteYachtStoreProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public Object get() {
    // Every provider is queried before the constructor runs, so a provider that throws ends get()
    // before any presenter exists.
    YachtSearchTask yachtSearchTask = yachtSearchTaskProvider.get();
    ErrorMessageMapper messageMapper = errorMessageMapperProvider.get();
    UserPreferences preferences = preferencesProvider.get();
    SessionManager sessionManager = sessionManagerProvider.get();
    Listing listing = listingProvider.get();
    FavoriteYachtStore favoriteYachtStore = favoriteYachtStoreProvider.get();
    NetworkChecker networkChecker = networkCheckerProvider.get();
    // Argument order differs from field order: module.value comes first, a fresh io.reactivex.disposables.CompositeDisposable goes
    // fifth, and networkChecker comes before favoriteYachtStore. Keep this in step with the presenter's
    // constructor.
    YachtDetailPresenter presenter = new YachtDetailPresenter(
        module.value,
        yachtSearchTask,
        messageMapper,
        preferences,
        new io.reactivex.disposables.CompositeDisposable(),
        sessionManager,
        listing,
        networkChecker,
        favoriteYachtStore
    );
    // new cannot yield null, so this check always passes and the presenter is returned as is.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
