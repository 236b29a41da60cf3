package app.di3;

import javax.inject.Provider;

/**
 * Each get() creates a new AddPaymentMethodInjectorFactory inner instance of this component.
 */
public class AddPaymentMethodInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AddPaymentMethodInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new AddPaymentMethodInjectorFactory(null);
    }
}
