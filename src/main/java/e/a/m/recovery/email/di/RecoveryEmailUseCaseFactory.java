/*
 * Creates a RecoveryEmailUseCase around the injected API. Each get call builds a new use case with
 * its own CompositeDisposable, passing the io scheduler as subscribeScheduler and the Android main
 * thread as observeScheduler, so clearing one use case's subscriptions never touches another's.
 */
package e.a.m.recovery.email.di;

import com.telbetro.data.TelbeTroApi;

import e.a.m.recovery.email.RecoveryEmailUseCase;
import dagger.internal.Preconditions;

public final class RecoveryEmailUseCaseFactory
        implements dagger.internal.Factory {

    public final RecoveryEmailModule module;
    public final javax.inject.Provider<TelbeTroApi> apiProvider;


    public RecoveryEmailUseCaseFactory(
            RecoveryEmailModule module,
            javax.inject.Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        TelbeTroApi api = this.apiProvider.get();
        RecoveryEmailUseCase useCase = new RecoveryEmailUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), api);
        Preconditions.checkNotNull(useCase,
                "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
