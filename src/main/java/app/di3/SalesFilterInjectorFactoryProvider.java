package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for app.di.detail.SalesFilterFragment. Each get() returns a new
 * SalesFilterInjectorFactory bound to the component passed here.
 */
public final class SalesFilterInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public SalesFilterInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SalesFilterInjectorFactory(null);
    }
}
