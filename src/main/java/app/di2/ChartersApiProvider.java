/*
 * Dagger factory that creates the ChartersApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.reservations.ChartersApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChartersApiProvider implements Factory<ChartersApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ChartersApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChartersApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; checkNotNull throws NullPointerException with the given message
        // on null.
        Retrofit retrofit = this.retrofitProvider.get();
        ChartersApi provideChartersApi = retrofit.create(ChartersApi.class);
        Preconditions.checkNotNull(provideChartersApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideChartersApi;
    }
}
