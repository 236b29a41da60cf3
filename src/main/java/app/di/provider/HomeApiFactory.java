package app.di.provider;

import app.auth2.SessionManager;
import app.home.model.HomeRepository;
import com.telbetro.android.home.data.HomeApi;
import e.n.t;
import e1.e0;
import v0.c.c;
import y0.a.a;
import z0.z.c.l;

public final class HomeApiFactory implements c {
    public final a<e0> retrofit;

    public final a<SessionManager> authenticator;

    public HomeApiFactory(
            a<e0> retrofit,
            a<SessionManager> authenticator) {
        this.retrofit = retrofit;
        this.authenticator = authenticator;
    }

    @Override
    public Object get() {
        e0 retrofit = this.retrofit.get();
        SessionManager authenticatorManager = this.authenticator.get();
        l.f(retrofit, "retrofit");
        l.f(authenticatorManager, "authenticatorManager");
        // The result is typed Object and is cast below. A value of any other type throws
        // ClassCastException.
        Object createService = retrofit.b(HomeApi.class);
        l.e(createService, "retrofit.create(HomeApi::class.java)");
        // Each call builds a new HomeRepository that pairs the API with the session repository.
        HomeRepository repository = new HomeRepository((HomeApi) createService, authenticatorManager);
        t.X(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
