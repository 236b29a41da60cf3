/*
 * Supplies the sale-yacht Retrofit API to the home graph: each get() takes the current Retrofit
 * from its provider and has HomeModule.saleYachtApi create the SaleYachtApi implementation from
 * it.
 */
package app.core.common.saved.di;

import com.telbetro.android.sales.models.data.SaleYachtApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeSaleYachtApiFactory implements Factory<SaleYachtApi> {
    private final Provider<Retrofit> retrofitProvider;

    public HomeSaleYachtApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SaleYachtApi get() {
        return Preconditions.checkNotNull(HomeModule.saleYachtApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
