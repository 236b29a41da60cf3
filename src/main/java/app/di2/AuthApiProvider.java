/*
 * Dagger factory that creates the AuthApi Retrofit service from the injected Retrofit instance.
 */
package app.di2;

import com.telbetro.data.api.AuthApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthApiProvider implements Factory<AuthApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public AuthApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; a null result makes checkNotNull throw.
        Retrofit retrofit = this.retrofitProvider.get();
        AuthApi provideAuthApi = retrofit.create(AuthApi.class);
        Preconditions.checkNotNull(provideAuthApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideAuthApi;
    }
}
