package app.injection;

import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import app.core.data.yacht.YachtCache;
import app.preferences2.UserPreferences;
import app.preferences2.YachtDetailPresenter;
import app.yacht.favorite2.FavoriteYachtStore;
import app.data.yacht2.YachtSearchTask;
import e.n.t;

/**
 * Resolves all seven providers on every get() and builds a new YachtDetailPresenter each time;
 * nothing is cached here.
 */
public final class DetailPresenterFactory implements v0.c.c {
  public final ConfigModule module;
  public final y0.a.a<YachtSearchTask> detailServiceProvider;
  /**
   * Field names don't match their types. clientProvider gives an ErrorMessageMapper,
   * detailServiceProvider2 a FavoriteYachtStore, trackerProvider a NetworkChecker.
   */
  public final y0.a.a<ErrorMessageMapper> clientProvider;
  public final y0.a.a<UserPreferences> preferencesProvider;
  public final y0.a.a<SessionManager> settingsProvider;
  public final y0.a.a<YachtCache> cacheProvider;
  public final y0.a.a<FavoriteYachtStore> detailServiceProvider2;
  public final y0.a.a<NetworkChecker> trackerProvider;

  public DetailPresenterFactory(
      ConfigModule module,
      y0.a.a<YachtSearchTask> detailServiceProvider,
      y0.a.a<ErrorMessageMapper> clientProvider,
      y0.a.a<UserPreferences> preferencesProvider,
      y0.a.a<SessionManager> settingsProvider,
      y0.a.a<YachtCache> cacheProvider,
      y0.a.a<FavoriteYachtStore> detailServiceProvider2,
      y0.a.a<NetworkChecker> trackerProvider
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
    YachtCache cache = cacheProvider.get();
    FavoriteYachtStore favoriteYachtStore = detailServiceProvider2.get();
    NetworkChecker tracker = trackerProvider.get();
    // Argument order differs from field order: module.value comes first, a fresh x0.d.z.b goes
    // fifth, and tracker comes before favoriteYachtStore. Keep this in step with the presenter's
    // constructor.
    YachtDetailPresenter presenter = new YachtDetailPresenter(
        module.value,
        detailService,
        messageMapper,
        preferences,
        new x0.d.z.b(),
        settings,
        cache,
        tracker,
        favoriteYachtStore
    );
    t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
