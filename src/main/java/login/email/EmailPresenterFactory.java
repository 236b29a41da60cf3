/*
 * Dagger factory for EmailLoginPresenter. get() reads each of the five providers once, in field
 * order, checks the module for null and passes the values straight to the constructor in that same
 * order. It never calls EmailLoginModule.providePresenter, so the two constructions must be kept
 * in step by hand.
 */
package login.email;

import app.di2.ErrorMessageMapper;
import app.auth2.SessionManager;
import app.booking2.DelegatingUseCase;
import e.a.x.split.SplitRepository;
import app.login.email.EmailLoginPresenter;
import app.di3.UserSessionManager;
import dagger.internal.Preconditions;

/**
 * Builds an EmailLoginPresenter from five provider-supplied dependencies.
 */
public final class EmailPresenterFactory implements dagger.internal.Factory {
    /**
     * Kept only for the null check in get().
     */
    public final EmailLoginModule module;
    public final javax.inject.Provider<DelegatingUseCase> delegatingUseCaseProvider;
    public final javax.inject.Provider<SessionManager> sessionManagerProvider;
    public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final javax.inject.Provider<SplitRepository> splitRepositoryProvider;
    public final javax.inject.Provider<UserSessionManager> userSessionManagerProvider;

    /**
     * Providers are stored, not called; each is queried once per get().
     */
    public EmailPresenterFactory(EmailLoginModule module, javax.inject.Provider<DelegatingUseCase> delegatingUseCaseProvider, javax.inject.Provider<SessionManager> sessionManagerProvider, javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider, javax.inject.Provider<SplitRepository> splitRepositoryProvider, javax.inject.Provider<UserSessionManager> userSessionManagerProvider) {
        this.module = module;
        this.delegatingUseCaseProvider = delegatingUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.splitRepositoryProvider = splitRepositoryProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
    }

    @Override
    public Object get() {
        EmailLoginModule module = this.module;
        // All providers run before the module check, so a null module still triggers their work
        // first.
        DelegatingUseCase useCase = delegatingUseCaseProvider.get();
        SessionManager sessionRepository = sessionManagerProvider.get();
        ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
        SplitRepository splitRepository = splitRepositoryProvider.get();
        UserSessionManager userSessionManager = userSessionManagerProvider.get();
        if (module == null) {
            throw null;
        }
        // Argument order must match the EmailLoginPresenter constructor, which takes no CompositeDisposable.
        EmailLoginPresenter presenter = new EmailLoginPresenter(useCase, sessionRepository, errorMessageMapper, splitRepository, userSessionManager);
        // A constructor result is never null in Java, so this check only states the non-null
        // provider contract.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
