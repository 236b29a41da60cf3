package app.di3;

import javax.inject.Provider;

/**
 * Hands out a new LocationPermissionInjectorFactory of the given graph on every get.
 */
public final class LocationPermissionInjectorFactoryProvider implements Provider<Object> {
    private final AppComponent appComponent;

    public LocationPermissionInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new LocationPermissionInjectorFactory(null);
    }
}
