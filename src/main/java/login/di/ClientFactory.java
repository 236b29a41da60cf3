package login.di;

import app.account.ValidatedInputSource;
import app.data.api.ApiService;
import dagger.internal.Preconditions;

/**
 * Creates a new ValidatedInputSource on every get() over the provided ApiService, with a fresh
 * CompositeDisposable each time.
 */
public final class ClientFactory implements dagger.internal.Factory {
    public final LoginModule module;
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public ClientFactory(LoginModule module, javax.inject.Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        LoginModule module = this.module;
        ApiService apiService = apiServiceProvider.get();
        // A null module throws NullPointerException after the apiService was already fetched.
        if (module == null) {
            throw null;
        }
        ValidatedInputSource client = new ValidatedInputSource(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(), apiService);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
