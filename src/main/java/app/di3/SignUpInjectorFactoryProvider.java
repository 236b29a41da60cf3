package app.di3;

/**
 * Hands out a new SignUpInjectorFactory of the given component on every get.
 */
public final class SignUpInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SignUpInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SignUpInjectorFactory(null);
    }
}
