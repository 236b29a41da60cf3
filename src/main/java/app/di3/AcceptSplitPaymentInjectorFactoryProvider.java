package app.di3;

import javax.inject.Provider;

/**
 * Each get() creates a new AcceptSplitPaymentInjectorFactory inner instance of this component.
 */
public class AcceptSplitPaymentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AcceptSplitPaymentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new AcceptSplitPaymentInjectorFactory(null);
    }
}
