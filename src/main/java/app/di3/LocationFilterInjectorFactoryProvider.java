package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for app.di.detail.item.LocationFilterFragment. Each get() returns a new
 * LocationFilterInjectorFactory bound to the component passed here.
 */
public final class LocationFilterInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public LocationFilterInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LocationFilterInjectorFactory(null);
    }
}
