package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for the sale YachtDetailScreen. Each get() returns a new
 * YachtDetailInjectorFactory bound to the component passed here.
 */
public final class YachtDetailInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public YachtDetailInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new YachtDetailInjectorFactory(null);
    }
}
