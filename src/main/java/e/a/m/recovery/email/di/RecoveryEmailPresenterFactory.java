package e.a.m.recovery.email.di;

import app.di2.ErrorMessageMapper;

import e.a.m.recovery.email.RecoveryEmailPresenter;
import e.a.m.recovery.email.RecoveryEmailUseCase;
import dagger.internal.Preconditions;

/**
 * Builds a new presenter on every get(), pairing the use case with the mapper that turns errors
 * into user messages.
 */
public final class RecoveryEmailPresenterFactory
        implements v0.c.c {

    public final RecoveryEmailModule module;
    public final y0.a.a<RecoveryEmailUseCase> useCaseProvider;
    public final y0.a.a<ErrorMessageMapper> repositoryProvider;

    public RecoveryEmailPresenterFactory(
            RecoveryEmailModule module,
            y0.a.a<RecoveryEmailUseCase> useCaseProvider,
            y0.a.a<ErrorMessageMapper> repositoryProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Whether these instances are shared between presenters depends only on how the providers
        // are scoped.
        RecoveryEmailUseCase useCase = this.useCaseProvider.get();
        ErrorMessageMapper repository = this.repositoryProvider.get();
        RecoveryEmailPresenter presenter = new RecoveryEmailPresenter(useCase, repository);
        Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
