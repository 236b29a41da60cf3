/*
 * Builds ResendPinUseCase for the confirm-phone graph by passing the current API client to the
 * module's providePhoneNumberRepository on every get(), with no caching.
 */
package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.providePhoneNumberRepository.
 */
public final class ConfirmPhoneModulePhoneNumberRepositoryFactory implements dagger.internal.Factory<app.confirm.data.ResendPinUseCase> {
    public final app.confirm.di.ConfirmPhoneModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public ConfirmPhoneModulePhoneNumberRepositoryFactory(app.confirm.di.ConfirmPhoneModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.confirm.data.ResendPinUseCase get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.providePhoneNumberRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
