/*
 * Wraps the home repository in a new HomeRepositoryHolder on each get(), taking the repository
 * from its provider at that moment; the holder type is what the home view model factory asks for.
 */
package app.core.common.saved.data;

import app.home.HomeRepositoryHolder;
import app.home.model.HomeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedSearchesRepositoryFactory implements Factory<HomeRepositoryHolder> {
    private final Provider<HomeRepository> homeRepositoryProvider;

    public SavedSearchesRepositoryFactory(Provider<HomeRepository> homeRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public HomeRepositoryHolder get() {
        return new HomeRepositoryHolder(homeRepositoryProvider.get());
    }
}
