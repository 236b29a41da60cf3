/*
 * Dagger factory that yields a new RestUserRepository over the provided API on each get(), the
 * same object LoginModule.provideUserSource builds, constructed inline rather than through the
 * module.
 */
package login.di;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;
import dagger.internal.Preconditions;

/**
 * Returns a new RestUserRepository over the provided TelbeTroApi on every get(), without any io.reactivex
 * arguments.
 */
public final class ProfileServiceFactory implements dagger.internal.Factory {
    public final LoginModule module;
    public final javax.inject.Provider<TelbeTroApi> apiProvider;

    public ProfileServiceFactory(LoginModule module, javax.inject.Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }


    @Override
    public Object get() {
        LoginModule module = this.module;
        TelbeTroApi api = apiProvider.get();
        // The module is only null-checked; throw null gives a NullPointerException after the API
        // provider has already run.
        if (module == null) {
            throw null;
        }
        RestUserRepository repository = new RestUserRepository(api);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
