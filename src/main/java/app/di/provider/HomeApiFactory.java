/*
 * Creates a HomeRepository backed by a Retrofit-generated HomeApi and the SessionManager. get()
 * resolves both providers, null-checks them, asks Retrofit for a HomeApi implementation and wraps
 * it together with the session manager in a new repository on every call.
 */
package app.di.provider;

import app.auth2.SessionManager;
import app.home.model.HomeRepository;
import com.telbetro.android.home.data.HomeApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class HomeApiFactory implements Factory {
    public final Provider<Retrofit> retrofit;

    public final Provider<SessionManager> authenticator;

    public HomeApiFactory(
            Provider<Retrofit> retrofit,
            Provider<SessionManager> authenticator) {
        this.retrofit = retrofit;
        this.authenticator = authenticator;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofit.get();
        SessionManager authenticatorManager = this.authenticator.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(authenticatorManager, "authenticatorManager");
        // The service is stored as Object, so the HomeApi cast below is required before the
        // repository can be built.
        Object createService = retrofit.create(HomeApi.class);
        // The label names the expression that is reported if create returns null.
        Intrinsics.checkNotNullExpressionValue(createService, "retrofit.create(HomeApi::class.java)");
        HomeRepository repository = new HomeRepository((HomeApi) createService, authenticatorManager);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
