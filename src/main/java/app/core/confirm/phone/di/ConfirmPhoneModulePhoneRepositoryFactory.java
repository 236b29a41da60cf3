/*
 * Builds the PhoneRepository that both the PIN submission and code verification factories take, by
 * handing the current API client to the module's providePhoneRepository each time get() runs; a
 * null result throws a NullPointerException.
 */
package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.providePhoneRepository.
 */
public final class ConfirmPhoneModulePhoneRepositoryFactory implements dagger.internal.Factory<app.phone.api.PhoneRepository> {
    public final app.confirm.di.ConfirmPhoneModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public ConfirmPhoneModulePhoneRepositoryFactory(app.confirm.di.ConfirmPhoneModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.phone.api.PhoneRepository get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePhoneRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
