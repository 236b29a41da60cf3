/*
 * Supplies a DelegatingUseCase by passing a TelbeTroApi from its provider to
 * EmailLoginModule.provideLoginRepository. Each get() call repeats the module call, and a null
 * result throws a NullPointerException with the message.
 */
package app.core.login.email.di;

/**
 * Dagger factory for EmailLoginModule.provideLoginRepository.
 */
public final class EmailLoginModuleLoginRepositoryFactory implements dagger.internal.Factory<app.booking2.DelegatingUseCase> {
    public final login.email.EmailLoginModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public EmailLoginModuleLoginRepositoryFactory(login.email.EmailLoginModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.booking2.DelegatingUseCase get() {
        // The module used here is EmailLoginModule, not LoginModule.
        return dagger.internal.Preconditions.checkNotNull(module.provideLoginRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
