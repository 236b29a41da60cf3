/*
 * Passes the current API from its provider to ExploreModule.exploreRepository on each get. Every
 * get therefore yields a new ReportTask with its own disposables, and a null result raises a
 * NullPointerException with the message below.
 */
package app.core.explore.di;

import app.data.report.ReportTask;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreModuleExploreRepositoryFactory implements Factory<ReportTask> {
    private final ExploreModule module;
    private final Provider<TelbeTroApi> apiProvider;

    public ExploreModuleExploreRepositoryFactory(ExploreModule module, Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ReportTask get() {
        return Preconditions.checkNotNull(module.exploreRepository(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
