/*
 * Dagger factory that creates the CheckoutApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.api.CheckoutApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CheckoutApiProvider implements Factory<CheckoutApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public CheckoutApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CheckoutApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; checkNotNull throws NullPointerException with the given message
        // on null.
        Retrofit retrofit = this.retrofitProvider.get();
        CheckoutApi provideCheckoutApi = retrofit.create(CheckoutApi.class);
        Preconditions.checkNotNull(provideCheckoutApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideCheckoutApi;
    }
}
