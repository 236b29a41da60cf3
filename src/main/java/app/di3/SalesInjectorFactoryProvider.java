package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for SalesScreen. Each get() returns a new
 * SalesInjectorFactory bound to the component passed here.
 */
public final class SalesInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public SalesInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SalesInjectorFactory(null);
    }
}
