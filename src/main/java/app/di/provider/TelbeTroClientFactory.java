/*
 * Dagger factory that wraps the TelbeTroApi from its provider in a new RestUserRepository on each
 * get() call, after a null check on the API. AuthPresenterFactory constructs the same kind of
 * repository directly instead of going through this factory.
 */
package app.di.provider;

import app.user.dto.RestUserRepository;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TelbeTroClientFactory implements Factory {
    public final Provider<TelbeTroApi> api;

    public TelbeTroClientFactory(Provider<TelbeTroApi> api) {
        this.api = api;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        TelbeTroApi telbeTroApi = this.api.get();
        Intrinsics.checkNotNullParameter(telbeTroApi, "telbeTroApi");
        RestUserRepository repository = new RestUserRepository(telbeTroApi);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
