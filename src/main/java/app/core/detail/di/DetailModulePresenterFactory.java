/*
 * Assembles the yacht detail presenter on each get. The yacht id comes from the module itself,
 * which must be a ConfigModule at runtime. The other arguments come from seven providers, each
 * called once per get, plus a new CompositeDisposable that no other object here receives. Several
 * provider types match what DetailModuleYachtDetailsRepositoryFactory,
 * DetailModuleNavigatorFactory and DetailModuleFavoritesInteractorFactory build.
 */
package app.core.detail.di;

import app.auth2.SessionManager;
import app.checkout.detail2.DetailModule;
import app.core.data.network.NetworkErrorHandler;
import app.yacht.favorite2.FavoriteYachtStore;
import app.data.yacht.SearchRepository;
import app.data.yacht2.YachtSearchTask;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import app.injection.ConfigModule;
import app.preferences2.UserPreferences;
import app.preferences2.YachtDetailPresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the detail presenter for the yacht whose id the screen put in its module (a ConfigModule),
 * with a fresh CompositeDisposable.
 */
public final class DetailModulePresenterFactory implements dagger.internal.Factory<YachtDetailPresenter> {
    /**
     * get casts this field to ConfigModule to read the yacht id. A DetailModule of any other class
     * makes get throw ClassCastException.
     */
    private final DetailModule module;
    private final javax.inject.Provider<YachtSearchTask> yachtDetailsRepository;
    private final javax.inject.Provider<NetworkErrorHandler> networkErrorHandler;
    /**
     * Holds the length unit as it was when DetailModuleNavigatorFactory built the preferences.
     */
    private final javax.inject.Provider<UserPreferences> userPreferences;
    private final javax.inject.Provider<SessionManager> authenticatorManager;
    private final javax.inject.Provider<SearchRepository> searchRepository;
    private final javax.inject.Provider<FavoriteYachtStore> favoritesInteractor;
    private final javax.inject.Provider<NetworkChecker> networkChecker;

    public DetailModulePresenterFactory(DetailModule module, javax.inject.Provider<YachtSearchTask> yachtDetailsRepository,
            javax.inject.Provider<NetworkErrorHandler> networkErrorHandler, javax.inject.Provider<UserPreferences> userPreferences,
            javax.inject.Provider<SessionManager> authenticatorManager, javax.inject.Provider<SearchRepository> searchRepository,
            javax.inject.Provider<FavoriteYachtStore> favoritesInteractor, javax.inject.Provider<NetworkChecker> networkChecker) {
        this.module = module;
        this.yachtDetailsRepository = yachtDetailsRepository;
        this.networkErrorHandler = networkErrorHandler;
        this.userPreferences = userPreferences;
        this.authenticatorManager = authenticatorManager;
        this.searchRepository = searchRepository;
        this.favoritesInteractor = favoritesInteractor;
        this.networkChecker = networkChecker;
    }

    @Override
    public YachtDetailPresenter get() {
        // The presenter takes the network checker before the favourites store, the reverse of this
        // factory's constructor order. A change to either signature must keep the two lined up.
        return new YachtDetailPresenter(((ConfigModule) module).value, yachtDetailsRepository.get(),
                (ErrorMessageMapper) networkErrorHandler.get(), userPreferences.get(), new CompositeDisposable(),
                authenticatorManager.get(), searchRepository.get(), networkChecker.get(),
                favoritesInteractor.get());
    }
}
