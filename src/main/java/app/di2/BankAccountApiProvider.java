/*
 * Dagger factory that creates the BankAccountApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.api.BankAccountApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BankAccountApiProvider implements Factory<BankAccountApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public BankAccountApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BankAccountApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; checkNotNull throws NullPointerException with the given message
        // on null.
        Retrofit retrofit = this.retrofitProvider.get();
        BankAccountApi provideBankAccountApi = retrofit.create(BankAccountApi.class);
        Preconditions.checkNotNull(provideBankAccountApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideBankAccountApi;
    }
}
