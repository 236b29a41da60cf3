package app.di.provider;

import com.telbetro.android.sales.models.data.SaleYachtApi;
import e.n.t;
import e1.e0;
import v0.c.c;
import y0.a.a;
import z0.z.c.l;

public final class SaleYachtApiFactory implements c {
    public final a<e0> retrofit;

    public SaleYachtApiFactory(a<e0> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        e0 retrofit = this.retrofit.get();
        l.f(retrofit, "retrofit");
        // Asks the retrofit value for a SaleYachtApi on every call, passing the interface class.
        SaleYachtApi create = retrofit.b(SaleYachtApi.class);
        t.X(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }
}
