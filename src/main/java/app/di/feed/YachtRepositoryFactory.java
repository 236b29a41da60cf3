/*
 * Turns the API client from its provider into a RestUserRepository, which get() hands back typed
 * only as Object.
 */
package app.di.feed;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;

import dagger.internal.Preconditions;

public final class YachtRepositoryFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<TelbeTroApi> apiProvider;

    public YachtRepositoryFactory(FeedSettings module, javax.inject.Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Each call returns a new RestUserRepository wrapping the TelbeTroApi from the provider.
     * Nothing is cached.
     */
    @Override
    public Object get() {
        TelbeTroApi api = apiProvider.get();
        RestUserRepository repository = new RestUserRepository(api);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

}
