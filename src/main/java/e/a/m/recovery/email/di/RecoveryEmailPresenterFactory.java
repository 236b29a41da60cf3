/*
 * Builds a RecoveryEmailPresenter from a use case and an error-message mapper taken from injected
 * providers. Each get call asks both providers again and constructs a new presenter, so whether
 * instances are shared depends on the providers and not on this class.
 */
package e.a.m.recovery.email.di;

import app.di2.ErrorMessageMapper;

import e.a.m.recovery.email.RecoveryEmailPresenter;
import e.a.m.recovery.email.RecoveryEmailUseCase;
import dagger.internal.Preconditions;

public final class RecoveryEmailPresenterFactory
        implements dagger.internal.Factory {

    public final RecoveryEmailModule module;
    public final javax.inject.Provider<RecoveryEmailUseCase> useCaseProvider;
    public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;

    public RecoveryEmailPresenterFactory(
            RecoveryEmailModule module,
            javax.inject.Provider<RecoveryEmailUseCase> useCaseProvider,
            javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    @Override
    public Object get() {
        RecoveryEmailUseCase useCase = this.useCaseProvider.get();
        ErrorMessageMapper errorMessageMapper = this.errorMessageMapperProvider.get();
        RecoveryEmailPresenter presenter = new RecoveryEmailPresenter(useCase, errorMessageMapper);
        // Dagger's checkNotNull throws a NullPointerException with this message when its argument
        // is null, and otherwise returns normally.
        Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
