package login.di;

import app.account.ValidatedInputSource;
import app.data.api.ApiService;
import dagger.internal.Preconditions;

/**
 * Creates a new ValidatedInputSource on every get() over the provided ApiService, with a fresh
 * x0.d.z.b each time.
 */
public final class ClientFactory implements v0.c.c {
    public final LoginModule module;
    public final y0.a.a<ApiService> repositoryProvider;

    public ClientFactory(LoginModule module, y0.a.a<ApiService> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        LoginModule module = this.module;
        ApiService repository = repositoryProvider.get();
        // A null module throws NullPointerException after the repository was already fetched.
        if (module == null) {
            throw null;
        }
        ValidatedInputSource client = new ValidatedInputSource(x0.d.e0.a.c, x0.d.y.b.a.a(), new x0.d.z.b(), repository);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
