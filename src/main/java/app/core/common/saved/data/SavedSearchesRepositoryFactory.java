package app.core.common.saved.data;

import app.home.HomeRepositoryHolder;
import app.home.model.HomeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedSearchesRepositoryFactory implements Factory<HomeRepositoryHolder> {
    private final Provider<HomeRepository> remoteSourceProvider;

    public SavedSearchesRepositoryFactory(Provider<HomeRepository> remoteSourceProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public HomeRepositoryHolder get() {
        return new HomeRepositoryHolder(remoteSourceProvider.get());
    }
}
