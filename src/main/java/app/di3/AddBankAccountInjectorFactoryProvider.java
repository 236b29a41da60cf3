package app.di3;

import javax.inject.Provider;

/**
 * Each get() creates a new AddBankAccountInjectorFactory inner instance of this component.
 */
public class AddBankAccountInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AddBankAccountInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new AddBankAccountInjectorFactory(null);
    }
}
