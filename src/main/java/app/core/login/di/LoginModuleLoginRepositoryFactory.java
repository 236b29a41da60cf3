/*
 * Supplies the DelegatingUseCase by passing a TelbeTroApi from its provider to
 * LoginModule.provideLoginRepository on each get() call. A null result throws. The fields are
 * public final.
 */
package app.core.login.di;

/**
 * Dagger factory for LoginModule.provideLoginRepository.
 */
public final class LoginModuleLoginRepositoryFactory implements dagger.internal.Factory<app.booking2.DelegatingUseCase> {
    public final login.di.LoginModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public LoginModuleLoginRepositoryFactory(login.di.LoginModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.booking2.DelegatingUseCase get() {
        // LoginModulePresenterFactory takes a DelegatingUseCase provider as its last input.
        return dagger.internal.Preconditions.checkNotNull(module.provideLoginRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
