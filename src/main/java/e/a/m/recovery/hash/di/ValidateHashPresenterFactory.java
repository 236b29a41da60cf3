/*
 * Builds a ValidateHashPresenter for injection, taking the use case, error mapper and session from
 * providers and the link from the module. It constructs the presenter directly instead of calling
 * ValidateHashModule.providePresenter, but wires it the same way, with the module's Uri wrapped in
 * a UriHolder. Every get call produces a new presenter.
 */
package e.a.m.recovery.hash.di;

import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.request.handler.UriHolder;

import e.a.m.recovery.hash.ValidateHashPresenter;
import e.a.m.recovery.hash.ValidateHashUseCase;
import dagger.internal.Preconditions;

public final class ValidateHashPresenterFactory
        implements dagger.internal.Factory {

    public final ValidateHashModule module;
    public final javax.inject.Provider<ValidateHashUseCase> useCaseProvider;
    public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final javax.inject.Provider<SessionManager> sessionProvider;

    public ValidateHashPresenterFactory(ValidateHashModule module,
                                        javax.inject.Provider<ValidateHashUseCase> useCaseProvider,
                                        javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider,
                                        javax.inject.Provider<SessionManager> sessionProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        ValidateHashModule module = this.module;
        ValidateHashUseCase useCase = this.useCaseProvider.get();
        ErrorMessageMapper errorMessageMapper = this.errorMessageMapperProvider.get();
        SessionManager session = this.sessionProvider.get();
        // module.uri is read on each call; the presenter takes the hash from it only later, in
        // attachView.
        ValidateHashPresenter presenter = new ValidateHashPresenter(new UriHolder(module.uri),
                useCase, errorMessageMapper, session);
        Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
