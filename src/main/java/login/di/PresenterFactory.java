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
public final class PresenterFactory implements v0.c.c {
    public final LoginModule module;
    public final y0.a.a<ErrorMessageMapper> sessionProvider;
    public final y0.a.a<ValidatedInputSource> clientProvider;
    public final y0.a.a<SessionManager> imageLoaderProvider;
    public final y0.a.a<TelbeTroApiHolder> trackerProvider;
    public final y0.a.a<NetworkChecker> configProvider;
    public final y0.a.a<SplitRepository> authStoreProvider;
    public final y0.a.a<UserSessionManager> schedulerProvider;
    public final y0.a.a<DelegatingUseCase> userRepositoryProvider;

    public PresenterFactory(LoginModule module, y0.a.a<ErrorMessageMapper> sessionProvider, y0.a.a<ValidatedInputSource> clientProvider, y0.a.a<SessionManager> imageLoaderProvider, y0.a.a<TelbeTroApiHolder> trackerProvider, y0.a.a<NetworkChecker> configProvider, y0.a.a<SplitRepository> authStoreProvider, y0.a.a<UserSessionManager> schedulerProvider, y0.a.a<DelegatingUseCase> userRepositoryProvider) {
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
        // Argument order must match the LoginPresenter constructor: a fresh x0.d.z.b leads, then
        // the values in provider order.
        LoginPresenter presenter = new LoginPresenter(new x0.d.z.b(), errorMessageMapper, inputSource, sessionRepository, apiHolder, networkChecker, splitRepository, userSessionManager, useCase);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
