/*
 * Creates the SaleYachtApi service from an injected Retrofit instance and returns it after a
 * non-null check.
 */
package app.di;

import com.telbetro.android.sales.models.data.SaleYachtApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SaleYachtApiFactory implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public SaleYachtApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        SaleYachtApi api = provideYachtApi(retrofitProvider.get());
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    /**
     * Each call runs Retrofit.create, producing a new proxy implementation of the SaleYachtApi
     * interface bound to that Retrofit's base URL and converters.
     */
    private SaleYachtApi provideYachtApi(Retrofit retrofit) {
        return retrofit.create(SaleYachtApi.class);
    }

}
