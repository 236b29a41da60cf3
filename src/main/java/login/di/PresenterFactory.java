/*
 * Dagger factory for LoginPresenter. get() reads each of its eight providers once, in field order,
 * then null-checks the module and passes the values to the presenter constructor behind a new
 * CompositeDisposable. It repeats LoginModule.providePresenter without calling it, so changes to
 * either must be copied to the other. Every get() returns a new presenter.
 */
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
 * Builds a LoginPresenter from eight provider-supplied dependencies.
 */
public final class PresenterFactory implements dagger.internal.Factory {
    /**
     * Held only for the null check in get(); none of its methods are called.
     */
    public final LoginModule module;
    public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final javax.inject.Provider<ValidatedInputSource> validatedInputSourceProvider;
    public final javax.inject.Provider<SessionManager> sessionManagerProvider;
    public final javax.inject.Provider<TelbeTroApiHolder> telbeTroApiHolderProvider;
    public final javax.inject.Provider<NetworkChecker> networkCheckerProvider;
    public final javax.inject.Provider<SplitRepository> splitRepositoryProvider;
    public final javax.inject.Provider<UserSessionManager> userSessionManagerProvider;
    public final javax.inject.Provider<DelegatingUseCase> delegatingUseCaseProvider;

    /**
     * Providers are stored, not called; none is read until get() runs, and each is read once per
     * call.
     */
    public PresenterFactory(LoginModule module, javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider, javax.inject.Provider<ValidatedInputSource> validatedInputSourceProvider, javax.inject.Provider<SessionManager> sessionManagerProvider, javax.inject.Provider<TelbeTroApiHolder> telbeTroApiHolderProvider, javax.inject.Provider<NetworkChecker> networkCheckerProvider, javax.inject.Provider<SplitRepository> splitRepositoryProvider, javax.inject.Provider<UserSessionManager> userSessionManagerProvider, javax.inject.Provider<DelegatingUseCase> delegatingUseCaseProvider) {
        this.module = module;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.validatedInputSourceProvider = validatedInputSourceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.telbeTroApiHolderProvider = telbeTroApiHolderProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.splitRepositoryProvider = splitRepositoryProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.delegatingUseCaseProvider = delegatingUseCaseProvider;
    }

    @Override
    public Object get() {
        LoginModule module = this.module;
        // All providers run before the module check, so whatever work they do happens even when
        // the module is null.
        ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
        ValidatedInputSource inputSource = validatedInputSourceProvider.get();
        SessionManager sessionRepository = sessionManagerProvider.get();
        TelbeTroApiHolder apiHolder = telbeTroApiHolderProvider.get();
        NetworkChecker networkChecker = networkCheckerProvider.get();
        SplitRepository splitRepository = splitRepositoryProvider.get();
        UserSessionManager userSessionManager = userSessionManagerProvider.get();
        DelegatingUseCase useCase = delegatingUseCaseProvider.get();
        // throw null raises a NullPointerException, which is the only effect the module has on the
        // result.
        if (module == null) {
            throw null;
        }
        // Argument order must match the LoginPresenter constructor: a fresh CompositeDisposable leads, then
        // the values in provider order.
        LoginPresenter presenter = new LoginPresenter(new io.reactivex.disposables.CompositeDisposable(), errorMessageMapper, inputSource, sessionRepository, apiHolder, networkChecker, splitRepository, userSessionManager, useCase);
        // A constructor result is never null in Java, so this check cannot fail; it only states
        // the non-null contract of the provider.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
