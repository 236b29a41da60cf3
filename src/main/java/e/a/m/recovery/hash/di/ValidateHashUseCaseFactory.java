package e.a.m.recovery.hash.di;

import com.telbetro.data.TelbeTroApi;

import app.request.handler.ProfileRequestHandler;

import e.a.m.recovery.hash.ValidateHashUseCase;
import dagger.internal.Preconditions;

/**
 * Builds a new ValidateHashUseCase on every get().
 */
public final class ValidateHashUseCaseFactory
        implements v0.c.c {

    public final ValidateHashModule module;
    public final y0.a.a<TelbeTroApi> apiProvider;

    public ValidateHashUseCaseFactory(ValidateHashModule module,
                                      y0.a.a<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        TelbeTroApi api = this.apiProvider.get();
        // The api is wrapped in a ProfileRequestHandler because ValidateHashUseCase.load casts its
        // source back to that type.
        ValidateHashUseCase useCase = new ValidateHashUseCase(x0.d.e0.a.c, x0.d.y.b.a.a(),
                new x0.d.z.b(), new ProfileRequestHandler(api));
        Preconditions.checkNotNull(useCase,
                "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
