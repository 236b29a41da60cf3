package app.di3;

import javax.inject.Provider;

/**
 * Each get() creates a new FetchCartInjectorFactory inner instance of this component.
 */
public class FetchCartInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FetchCartInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new FetchCartInjectorFactory(null);
    }
}
