/*
 * Produces the SaleYachtApi implementation that Retrofit generates from the interface. get()
 * resolves Retrofit, fails if it is null, and calls create on every invocation instead of storing
 * the result in a field. The returned service is then null-checked before it is handed out.
 */
package app.di.provider;

import com.telbetro.android.sales.models.data.SaleYachtApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SaleYachtApiFactory implements Factory {
    public final Provider<Retrofit> retrofit;

    public SaleYachtApiFactory(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofit.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        SaleYachtApi create = retrofit.create(SaleYachtApi.class);
        Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }
}
