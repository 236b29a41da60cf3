package login.email;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;
import app.booking2.DelegatingUseCase;
import dagger.internal.Preconditions;

/**
 * Creates a new DelegatingUseCase on every get(), wrapping a RestUserRepository over the provided
 * TelbeTroApi.
 */
public final class EmailApiServiceFactory implements v0.c.c {
    public final EmailLoginModule module;
    public final y0.a.a<TelbeTroApi> apiProvider;

    public EmailApiServiceFactory(EmailLoginModule module, y0.a.a<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        EmailLoginModule module = this.module;
        TelbeTroApi api = apiProvider.get();
        // The api is already fetched when a null module throws NullPointerException here.
        if (module == null) {
            throw null;
        }
        DelegatingUseCase useCase = new DelegatingUseCase(x0.d.e0.a.c, x0.d.y.b.a.a(), new x0.d.z.b(), new RestUserRepository(api));
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
