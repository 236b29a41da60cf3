/*
 * Dagger factory that creates the CartApi Retrofit service from the injected Retrofit instance.
 */
package app.di2;

import com.telbetro.data.api.CartApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CartApiProvider implements Factory<CartApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public CartApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CartApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; a null result makes checkNotNull throw.
        Retrofit retrofit = this.retrofitProvider.get();
        CartApi provideCartApi = retrofit.create(CartApi.class);
        Preconditions.checkNotNull(provideCartApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideCartApi;
    }
}
