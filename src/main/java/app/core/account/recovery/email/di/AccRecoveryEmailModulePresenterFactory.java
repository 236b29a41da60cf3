package app.core.account.recovery.email.di;

/**
 * Dagger factory for AccRecoveryEmailModule.providePresenter.
 */
public final class AccRecoveryEmailModulePresenterFactory implements dagger.internal.Factory<e.a.m.recovery.email.RecoveryEmailPresenter> {
    public final app.core.account.recovery.email.di.AccRecoveryEmailModule module;
    public final javax.inject.Provider<e.a.m.recovery.email.RecoveryEmailUseCase> recoveryEmailRepository;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;

    public AccRecoveryEmailModulePresenterFactory(app.core.account.recovery.email.di.AccRecoveryEmailModule module, javax.inject.Provider<e.a.m.recovery.email.RecoveryEmailUseCase> recoveryEmailRepository, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper) {
        this.module = module;
        this.recoveryEmailRepository = recoveryEmailRepository;
        this.errorMessageMapper = errorMessageMapper;
    }

    @Override
    public e.a.m.recovery.email.RecoveryEmailPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(recoveryEmailRepository.get(), errorMessageMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
