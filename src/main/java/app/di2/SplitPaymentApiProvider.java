/*
 * Dagger factory that creates the SplitPaymentApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.api.SplitPaymentApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SplitPaymentApiProvider implements Factory<SplitPaymentApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public SplitPaymentApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SplitPaymentApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; checkNotNull throws NullPointerException with the given message
        // on null.
        Retrofit retrofit = this.retrofitProvider.get();
        SplitPaymentApi provideSplitPaymentApi = retrofit.create(SplitPaymentApi.class);
        Preconditions.checkNotNull(provideSplitPaymentApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideSplitPaymentApi;
    }
}
