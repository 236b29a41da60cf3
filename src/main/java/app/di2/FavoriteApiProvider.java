/*
 * Dagger factory that creates the FavoriteApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.favorite.FavoriteApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FavoriteApiProvider implements Factory<FavoriteApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public FavoriteApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FavoriteApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; checkNotNull throws NullPointerException with the given message
        // on null.
        Retrofit retrofit = this.retrofitProvider.get();
        FavoriteApi provideFavoriteApi = retrofit.create(FavoriteApi.class);
        Preconditions.checkNotNull(provideFavoriteApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideFavoriteApi;
    }
}
