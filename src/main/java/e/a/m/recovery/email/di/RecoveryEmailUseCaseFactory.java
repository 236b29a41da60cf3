package e.a.m.recovery.email.di;

import com.telbetro.data.TelbeTroApi;

import e.a.m.recovery.email.RecoveryEmailUseCase;
import dagger.internal.Preconditions;

/**
 * Builds a new RecoveryEmailUseCase on every get().
 */
public final class RecoveryEmailUseCaseFactory
        implements v0.c.c {

    public final RecoveryEmailModule module;
    public final y0.a.a<TelbeTroApi> apiProvider;


    public RecoveryEmailUseCaseFactory(
            RecoveryEmailModule module,
            y0.a.a<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        TelbeTroApi api = this.apiProvider.get();
        // Each use case gets its own new disposables container, so use cases from separate calls
        // never share one.
        RecoveryEmailUseCase useCase = new RecoveryEmailUseCase(x0.d.e0.a.c, x0.d.y.b.a.a(),
                new x0.d.z.b(), api);
        Preconditions.checkNotNull(useCase,
                "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
