/*
 * Dagger factory that creates the TelbeTroApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.TelbeTroApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TelbeTroApiProvider implements Factory<TelbeTroApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public TelbeTroApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TelbeTroApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; checkNotNull throws NullPointerException with the given message
        // on null.
        Retrofit retrofit = this.retrofitProvider.get();
        TelbeTroApi provideTelbeTroApi = retrofit.create(TelbeTroApi.class);
        Preconditions.checkNotNull(provideTelbeTroApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideTelbeTroApi;
    }
}
