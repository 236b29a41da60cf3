package app.di.feed;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;

import e.n.t;

public final class YachtRepositoryFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<TelbeTroApi> apiProvider;

    public YachtRepositoryFactory(FeedSettings module, y0.a.a<TelbeTroApi> apiProvider) {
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
        t.X(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

}
