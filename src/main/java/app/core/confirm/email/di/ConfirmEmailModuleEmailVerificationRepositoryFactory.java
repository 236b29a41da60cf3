/*
 * Builds ResendEmailUseCase for the confirm-email graph by passing the current API client to the
 * module's provideEmailVerificationRepository on each get().
 */
package app.core.confirm.email.di;

/**
 * Dagger factory for ConfirmEmailModule.provideEmailVerificationRepository.
 */
public final class ConfirmEmailModuleEmailVerificationRepositoryFactory implements dagger.internal.Factory<app.email.ResendEmailUseCase> {
    public final app.confirm.email.ConfirmEmailModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public ConfirmEmailModuleEmailVerificationRepositoryFactory(app.confirm.email.ConfirmEmailModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.email.ResendEmailUseCase get() {
        // Nothing is cached, so every call yields whatever the module returns for that API; a null
        // result throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.provideEmailVerificationRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
