/*
 * Supplies the location list screen's UserSource. Each get passes the current API to
 * ExploreModule.userSource, which builds a new RestUserRepository, so no instance is shared across
 * gets. A null result throws NullPointerException.
 */
package app.core.explore.di;

import app.core.domain.user.UserSource;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreModuleUserSourceFactory implements Factory<UserSource> {
    private final ExploreModule module;
    private final Provider<TelbeTroApi> apiProvider;

    public ExploreModuleUserSourceFactory(ExploreModule module, Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserSource get() {
        return Preconditions.checkNotNull(module.userSource(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
