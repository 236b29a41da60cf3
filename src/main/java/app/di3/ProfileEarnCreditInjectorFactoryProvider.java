package app.di3;

import javax.inject.Provider;

/**
 * Each get() creates a new ProfileEarnCreditInjectorFactory inner instance of this component.
 */
public class ProfileEarnCreditInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileEarnCreditInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new ProfileEarnCreditInjectorFactory(null);
    }
}
