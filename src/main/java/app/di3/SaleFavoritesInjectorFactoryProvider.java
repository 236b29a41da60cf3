package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for app.core.sales.favorites.SaleFavoritesFragment. Each get() returns a new
 * SaleFavoritesInjectorFactory bound to the component passed here.
 */
public final class SaleFavoritesInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public SaleFavoritesInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SaleFavoritesInjectorFactory(null);
    }
}
