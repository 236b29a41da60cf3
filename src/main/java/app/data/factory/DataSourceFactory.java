package app.data.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory {
    public final Provider<HomeViewModel> homeViewModel;

    public DataSourceFactory(Provider<HomeViewModel> homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // HomeFragment receives the homeViewModel itself, not an instance from get().
        return new HomeFragment(this.homeViewModel);
    }
}
