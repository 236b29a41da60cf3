package app.data.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory {
    public final Provider<HomeViewModel> source;

    public DataSourceFactory(Provider<HomeViewModel> source) {
        this.source = source;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // HomeFragment receives the source itself, not an instance from get().
        return new HomeFragment(this.source);
    }
}
