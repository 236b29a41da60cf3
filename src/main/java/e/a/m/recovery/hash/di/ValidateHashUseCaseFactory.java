/*
 * Supplies ValidateHashUseCase instances for injection, in the same way as
 * ValidateHashModule.provideHashValidator. Each get call wraps the provided API in a new
 * ProfileRequestHandler, the source type the use case casts to. It also gives the use case its own
 * CompositeDisposable, with the io scheduler as subscribeScheduler and the main thread as
 * observeScheduler.
 */
package e.a.m.recovery.hash.di;

import com.telbetro.data.TelbeTroApi;

import app.request.handler.ProfileRequestHandler;

import e.a.m.recovery.hash.ValidateHashUseCase;
import dagger.internal.Preconditions;

public final class ValidateHashUseCaseFactory
        implements dagger.internal.Factory {

    public final ValidateHashModule module;
    public final javax.inject.Provider<TelbeTroApi> apiProvider;

    public ValidateHashUseCaseFactory(ValidateHashModule module,
                                      javax.inject.Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        TelbeTroApi api = this.apiProvider.get();
        ValidateHashUseCase useCase = new ValidateHashUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new ProfileRequestHandler(api));
        Preconditions.checkNotNull(useCase,
                "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
