package login.di;

import app.account.ValidatedInputSource;
import app.api.request.TelbeTroApiHolder;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import app.auth2.SessionManager;
import app.booking2.DelegatingUseCase;
import e.a.x.split.SplitRepository;
import e.a.login.LoginPresenter;
import app.di3.UserSessionManager;
import dagger.internal.Preconditions;

/**
 * Builds a LoginPresenter from eight provider-supplied dependencies. Read each provider by its
 * type parameter: sessionProvider, for instance, supplies the ErrorMessageMapper.
 */
public final class PresenterFactory implements dagger.internal.Factory {
    public final LoginModule module;
    public final javax.inject.Provider<ErrorMessageMapper> sessionProvider;
    public final javax.inject.Provider<ValidatedInputSource> clientProvider;
    public final javax.inject.Provider<SessionManager> imageLoaderProvider;
    public final javax.inject.Provider<TelbeTroApiHolder> trackerProvider;
    public final javax.inject.Provider<NetworkChecker> configProvider;
    public final javax.inject.Provider<SplitRepository> authStoreProvider;
    public final javax.inject.Provider<UserSessionManager> schedulerProvider;
    public final javax.inject.Provider<DelegatingUseCase> userRepositoryProvider;

    public PresenterFactory(LoginModule module, javax.inject.Provider<ErrorMessageMapper> sessionProvider, javax.inject.Provider<ValidatedInputSource> clientProvider, javax.inject.Provider<SessionManager> imageLoaderProvider, javax.inject.Provider<TelbeTroApiHolder> trackerProvider, javax.inject.Provider<NetworkChecker> configProvider, javax.inject.Provider<SplitRepository> authStoreProvider, javax.inject.Provider<UserSessionManager> schedulerProvider, javax.inject.Provider<DelegatingUseCase> userRepositoryProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
        this.authStoreProvider = authStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Every call constructs a new presenter; nothing is cached between calls.
     */
    @Override
    public Object get() {
        LoginModule module = this.module;
        // All providers are queried before the module check, so their get() calls run even when
        // module is null.
        ErrorMessageMapper errorMessageMapper = sessionProvider.get();
        ValidatedInputSource inputSource = clientProvider.get();
        SessionManager sessionRepository = imageLoaderProvider.get();
        TelbeTroApiHolder apiHolder = trackerProvider.get();
        NetworkChecker networkChecker = configProvider.get();
        SplitRepository splitRepository = authStoreProvider.get();
        UserSessionManager userSessionManager = schedulerProvider.get();
        DelegatingUseCase useCase = userRepositoryProvider.get();
        // throw null raises a NullPointerException, so a null module fails here before any
        // presenter exists.
        if (module == null) {
            throw null;
        }
        // Argument order must match the LoginPresenter constructor: a fresh CompositeDisposable leads, then
        // the values in provider order.
        LoginPresenter presenter = new LoginPresenter(new io.reactivex.disposables.CompositeDisposable(), errorMessageMapper, inputSource, sessionRepository, apiHolder, networkChecker, splitRepository, userSessionManager, useCase);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
