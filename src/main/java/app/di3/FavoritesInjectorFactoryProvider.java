package app.di3;

import javax.inject.Provider;

/**
 * Hands out a new FavoritesInjectorFactory of the given graph on every get.
 */
public final class FavoritesInjectorFactoryProvider implements Provider<Object> {
    private final AppComponent appComponent;

    public FavoritesInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new FavoritesInjectorFactory(null);
    }
}
