/*
 * Dagger factory that assembles a SocialLoginUpdatePresenter from the provided
 * SocialLoginUpdateFormValidator, session manager, REST user repository and error-message mapper.
 * Each get call reads the current user from the session. It also creates a new disposable
 * container, ApiErrorMapper and UpdateAccountUseCase, so no two presenters share those objects.
 */
package account.login.di;

import app.api.failure.ApiErrorMapper;
import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.user.dto.RestUserRepository;
import e.a.x.account.UpdateAccountUseCase;
import app.session.Session;
import app.data.api.UserProfile;
import app.login.update.SocialLoginUpdateFormValidator;
import app.login.update.SocialLoginUpdatePresenter;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class UpdateFormFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionManager> authenticatorManagerProvider;
    public final javax.inject.Provider<ErrorMessageMapper> networkErrorHandlerProvider;
    /**
     * Only null-checked in get; none of its members feed the presenter.
     */
    public final AccountModule module;
    public final javax.inject.Provider<RestUserRepository> restUserRepositoryProvider;
    public final javax.inject.Provider<SocialLoginUpdateFormValidator> socialLoginValidator;

    /**
     * Only stores references; no provider is called until get.
     */
    public UpdateFormFactory(AccountModule accountModule, javax.inject.Provider<SocialLoginUpdateFormValidator> socialLoginValidator, javax.inject.Provider<SessionManager> authenticatorManagerProvider, javax.inject.Provider<RestUserRepository> restUserRepositoryProvider, javax.inject.Provider<ErrorMessageMapper> networkErrorHandlerProvider) {
        this.module = accountModule;
        this.socialLoginValidator = socialLoginValidator;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
        this.restUserRepositoryProvider = restUserRepositoryProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    @Override
    public Object get() {
        AccountModule accountModule = this.module;
        // All four providers are resolved before the module check, so their get calls run even
        // when the module is null.
        SocialLoginUpdateFormValidator formValidator = this.socialLoginValidator.get();
        SessionManager sessionRepository = this.authenticatorManagerProvider.get();
        RestUserRepository restUserRepository = this.restUserRepositoryProvider.get();
        ErrorMessageMapper errorMessageMapper = this.networkErrorHandlerProvider.get();
        if (accountModule == null) {
            throw null;
        }
        // Every presenter gets its own new CompositeDisposable, which is never shared with other presenters.
        CompositeDisposable disposables = new CompositeDisposable();
        // Assumes an active session: currentSession is read directly, so a null session throws
        // NullPointerException here, and the user goes to the presenter without a null check.
        Session session = sessionRepository.currentSession;
        UserProfile user = session.user;
        // A new ApiErrorMapper is created for each presenter here rather than supplied by a
        // provider.
        ApiErrorMapper apiErrorMapper = new ApiErrorMapper();
        // Wraps the same repository instance resolved above.
        UpdateAccountUseCase updateAccountUseCase = new UpdateAccountUseCase(restUserRepository);
        SocialLoginUpdatePresenter presenter = new SocialLoginUpdatePresenter(disposables, formValidator, user, apiErrorMapper, sessionRepository, updateAccountUseCase, errorMessageMapper);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
