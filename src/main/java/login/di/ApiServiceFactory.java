/*
 * Dagger factory that builds the same DelegatingUseCase as LoginModule.provideLoginRepository, but
 * inline rather than by calling the module, so a change to one does not reach the other.
 */
package login.di;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;
import app.booking2.DelegatingUseCase;
import dagger.internal.Preconditions;

/**
 * Creates a new DelegatingUseCase on every get(), wrapping a RestUserRepository over the provided
 * TelbeTroApi.
 */
public final class ApiServiceFactory implements dagger.internal.Factory {
    public final LoginModule module;
    public final javax.inject.Provider<TelbeTroApi> apiProvider;

    public ApiServiceFactory(LoginModule module, javax.inject.Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        LoginModule module = this.module;
        TelbeTroApi api = apiProvider.get();
        // The module is only null-checked, never called; throw null raises a NullPointerException
        // after the provider has already been queried.
        if (module == null) {
            throw null;
        }
        // A new CompositeDisposable and RestUserRepository per call mean no two use cases share
        // subscriptions or a repository.
        DelegatingUseCase useCase = new DelegatingUseCase(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(), new RestUserRepository(api));
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
