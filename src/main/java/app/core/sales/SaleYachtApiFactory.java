/*
 * Turns the injected Retrofit into a SaleYachtApi implementation.
 */
package app.core.sales;

import com.telbetro.android.sales.models.data.SaleYachtApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The sale-yacht endpoints, created by the app's Retrofit on every get().
 */
public final class SaleYachtApiFactory implements Factory<SaleYachtApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SaleYachtApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SaleYachtApi get() {
        // Retrofit.create builds the implementation from the interface's annotations on each call.
        // checkNotNull turns a null into a NullPointerException with the given message.
        return Preconditions.checkNotNull(retrofitProvider.get().create(SaleYachtApi.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
