/*
 * Supplies the SyncUpdateTask of the reset-password screen. Each get() passes the api provider's
 * current instance to the module's providePasswordResetRepository.
 */
package app.core.account.recovery.password.di;

/**
 * Dagger factory for ResetPasswordModule.providePasswordResetRepository.
 */
public final class ResetPasswordModulePasswordResetRepositoryFactory implements dagger.internal.Factory<app.data.sync.task.SyncUpdateTask> {
    public final app.core.account.recovery.password.di.ResetPasswordModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public ResetPasswordModulePasswordResetRepositoryFactory(app.core.account.recovery.password.di.ResetPasswordModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.data.sync.task.SyncUpdateTask get() {
        // The module builds a new task per call, so each get() returns a distinct task. A null
        // result throws a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePasswordResetRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
