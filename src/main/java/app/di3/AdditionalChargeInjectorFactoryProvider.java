package app.di3;

/**
 * Hands out a new AdditionalChargeInjectorFactory of the component on every get().
 */
public final class AdditionalChargeInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public AdditionalChargeInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AdditionalChargeInjectorFactory(null);
    }
}
