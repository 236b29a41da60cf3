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
public final class EmailPresenterFactory implements v0.c.c {
    public final EmailLoginModule module;
    public final y0.a.a<DelegatingUseCase> userRepositoryProvider;
    public final y0.a.a<SessionManager> imageLoaderProvider;
    public final y0.a.a<ErrorMessageMapper> accountProvider;
    public final y0.a.a<SplitRepository> authStoreProvider;
    public final y0.a.a<UserSessionManager> schedulerProvider;

    public EmailPresenterFactory(EmailLoginModule module, y0.a.a<DelegatingUseCase> userRepositoryProvider, y0.a.a<SessionManager> imageLoaderProvider, y0.a.a<ErrorMessageMapper> accountProvider, y0.a.a<SplitRepository> authStoreProvider, y0.a.a<UserSessionManager> schedulerProvider) {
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
        // Argument order must match the EmailLoginPresenter constructor, which takes no x0.d.z.b.
        EmailLoginPresenter presenter = new EmailLoginPresenter(useCase, sessionRepository, errorMessageMapper, splitRepository, userSessionManager);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
