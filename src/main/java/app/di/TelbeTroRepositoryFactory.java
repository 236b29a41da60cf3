/*
 * Wraps the TelbeTroApi from its provider in a RestUserRepository and hands it out through get,
 * with the null check Dagger applies to non-nullable provides methods.
 */
package app.di;

import com.telbetro.data.TelbeTroApi;

import dagger.internal.Preconditions;
import app.user.dto.RestUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelbeTroRepositoryFactory implements Factory {

    public final Provider<TelbeTroApi> telbeTroApiProvider;

    public TelbeTroRepositoryFactory(Provider<TelbeTroApi> telbeTroApiProvider) {
        this.telbeTroApiProvider = telbeTroApiProvider;
    }

    /**
     * Each call builds a new RestUserRepository around the TelbeTroApi the provider currently
     * returns.
     */
    @Override public Object get() {
        RestUserRepository repository = provideTelbeTroRepository(telbeTroApiProvider.get());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    /**
     * The api goes straight to the constructor, so the null check in get cannot fail for this
     * result.
     */
    private RestUserRepository provideTelbeTroRepository(TelbeTroApi api) {
        return new RestUserRepository(api);
    }

}
