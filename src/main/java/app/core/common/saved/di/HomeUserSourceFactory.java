/*
 * Supplies UserSource to the home graph: each get() passes the current API client to
 * HomeModule.userSource, which wraps it in a new RestUserRepository, and checkNotNull guards the
 * result.
 */
package app.core.common.saved.di;

import com.telbetro.data.TelbeTroApi;

import app.core.domain.user.UserSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeUserSourceFactory implements Factory<UserSource> {
    private final Provider<TelbeTroApi> apiProvider;

    public HomeUserSourceFactory(Provider<TelbeTroApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public UserSource get() {
        return Preconditions.checkNotNull(HomeModule.userSource(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
