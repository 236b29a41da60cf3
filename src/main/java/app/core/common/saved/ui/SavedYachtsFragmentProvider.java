package app.core.common.saved.ui;

import app.data.factory.HomeFragment;
import app.data.factory.HomeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The fragment keeps the view model provider and asks it once, when its view model is created.
 */
public final class SavedYachtsFragmentProvider implements Factory<HomeFragment> {
    private final Provider<HomeViewModel> homeViewModelProvider;

    public SavedYachtsFragmentProvider(Provider<HomeViewModel> homeViewModelProvider) {
        this.homeViewModelProvider = homeViewModelProvider;
    }

    @Override
    public HomeFragment get() {
        return new HomeFragment(homeViewModelProvider);
    }
}
