/*
 * Supplies the recovery-email use case. Each get() fetches the api from its provider and passes it
 * to the module's provideRecoveryEmailRepository.
 */
package app.core.account.recovery.email.di;

/**
 * Dagger factory for AccRecoveryEmailModule.provideRecoveryEmailRepository.
 */
public final class AccRecoveryEmailModuleRecoveryEmailRepositoryFactory implements dagger.internal.Factory<e.a.m.recovery.email.RecoveryEmailUseCase> {
    public final app.core.account.recovery.email.di.AccRecoveryEmailModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public AccRecoveryEmailModuleRecoveryEmailRepositoryFactory(app.core.account.recovery.email.di.AccRecoveryEmailModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public e.a.m.recovery.email.RecoveryEmailUseCase get() {
        // A null from the module throws a NullPointerException with this message instead of being
        // injected.
        return dagger.internal.Preconditions.checkNotNull(module.provideRecoveryEmailRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
