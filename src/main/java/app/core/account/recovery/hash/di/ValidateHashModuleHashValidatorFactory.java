/*
 * Supplies the hash-validation use case. Each get() fetches the api from its provider, hands it to
 * the module's provideHashValidator and returns whatever that builds.
 */
package app.core.account.recovery.hash.di;

/**
 * Dagger factory for ValidateHashModule.provideHashValidator.
 */
public final class ValidateHashModuleHashValidatorFactory implements dagger.internal.Factory<e.a.m.recovery.hash.ValidateHashUseCase> {
    public final e.a.m.recovery.hash.di.ValidateHashModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public ValidateHashModuleHashValidatorFactory(e.a.m.recovery.hash.di.ValidateHashModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public e.a.m.recovery.hash.ValidateHashUseCase get() {
        // Fails with a NullPointerException carrying this message when the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.provideHashValidator(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
