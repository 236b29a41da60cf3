package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for LocationsFilterScreen. Each get() returns a new
 * LocationsFilterInjectorFactory bound to the component passed here.
 */
public final class LocationsFilterInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public LocationsFilterInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LocationsFilterInjectorFactory(null);
    }
}
