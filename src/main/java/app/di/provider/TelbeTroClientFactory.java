package app.di.provider;

import app.user.dto.RestUserRepository;
import com.telbetro.data.TelbeTroApi;
import e.n.t;
import v0.c.c;
import y0.a.a;
import z0.z.c.l;

public final class TelbeTroClientFactory implements c {
    public final a<TelbeTroApi> api;

    public TelbeTroClientFactory(a<TelbeTroApi> api) {
        this.api = api;
    }

    @Override // v0.c.c
    public Object get() {
        TelbeTroApi telbeTroApi = this.api.get();
        l.f(telbeTroApi, "telbeTroApi");
        // Each call wraps the API in a new RestUserRepository. No instance is kept between calls.
        RestUserRepository repository = new RestUserRepository(telbeTroApi);
        t.X(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
