/*
 * Dagger factory that resolves a TelbeTroApi from its provider and wraps it in a new
 * TelbeTroApiHolder on each get call.
 */
package app.di2;

import com.telbetro.data.TelbeTroApi;

import app.api.request.TelbeTroApiHolder;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHolderProvider implements Factory<TelbeTroApiHolder> {

    public final AppModule module;
    public final Provider<TelbeTroApi> apiProvider;

    public ApiHolderProvider(AppModule module, Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public TelbeTroApiHolder get() {
        TelbeTroApi api = this.apiProvider.get();
        TelbeTroApiHolder provideApiHolder = new TelbeTroApiHolder(api);
        // checkNotNull throws NullPointerException with this message if the holder is null.
        Preconditions.checkNotNull(provideApiHolder, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiHolder;
    }
}
