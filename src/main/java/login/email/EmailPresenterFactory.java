package login.email;

import app.di2.ErrorMessageMapper;
import app.auth2.SessionManager;
import app.booking2.DelegatingUseCase;
import e.a.x.split.SplitRepository;
import app.login.email.EmailLoginPresenter;
import app.di3.UserSessionManager;
import dagger.internal.Preconditions;

/**
 * Builds an EmailLoginPresenter from five provider-supplied dependencies; read each provider by
 * its type parameter, e.g. accountProvider supplies the ErrorMessageMapper.
 */
public final class EmailPresenterFactory implements dagger.internal.Factory {
    public final EmailLoginModule module;
    public final javax.inject.Provider<DelegatingUseCase> userRepositoryProvider;
    public final javax.inject.Provider<SessionManager> imageLoaderProvider;
    public final javax.inject.Provider<ErrorMessageMapper> accountProvider;
    public final javax.inject.Provider<SplitRepository> authStoreProvider;
    public final javax.inject.Provider<UserSessionManager> schedulerProvider;

    public EmailPresenterFactory(EmailLoginModule module, javax.inject.Provider<DelegatingUseCase> userRepositoryProvider, javax.inject.Provider<SessionManager> imageLoaderProvider, javax.inject.Provider<ErrorMessageMapper> accountProvider, javax.inject.Provider<SplitRepository> authStoreProvider, javax.inject.Provider<UserSessionManager> schedulerProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.accountProvider = accountProvider;
        this.authStoreProvider = authStoreProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every call constructs a new presenter; nothing is cached.
     */
    @Override
    public Object get() {
        EmailLoginModule module = this.module;
        DelegatingUseCase useCase = userRepositoryProvider.get();
        SessionManager sessionRepository = imageLoaderProvider.get();
        ErrorMessageMapper errorMessageMapper = accountProvider.get();
        SplitRepository splitRepository = authStoreProvider.get();
        UserSessionManager userSessionManager = schedulerProvider.get();
        // All providers run before this check; a null module then throws NullPointerException.
        if (module == null) {
            throw null;
        }
        // Argument order must match the EmailLoginPresenter constructor, which takes no CompositeDisposable.
        EmailLoginPresenter presenter = new EmailLoginPresenter(useCase, sessionRepository, errorMessageMapper, splitRepository, userSessionManager);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
