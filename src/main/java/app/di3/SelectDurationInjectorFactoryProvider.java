package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for SelectDurationScreen. Each get() returns a new
 * SelectDurationInjectorFactory bound to the component passed here.
 */
public final class SelectDurationInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public SelectDurationInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SelectDurationInjectorFactory(null);
    }
}
