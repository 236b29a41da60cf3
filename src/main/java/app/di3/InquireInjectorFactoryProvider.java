package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for InquireScreen. Each get() returns a new
 * InquireInjectorFactory bound to the component passed here.
 */
public final class InquireInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public InquireInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new InquireInjectorFactory(null);
    }
}
