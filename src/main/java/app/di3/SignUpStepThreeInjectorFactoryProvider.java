package app.di3;

/**
 * Hands out a new SignUpStepThreeInjectorFactory of the given component on every get.
 */
public final class SignUpStepThreeInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SignUpStepThreeInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SignUpStepThreeInjectorFactory(null);
    }
}
