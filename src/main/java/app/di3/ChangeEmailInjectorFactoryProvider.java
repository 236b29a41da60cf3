package app.di3;

/**
 * Hands out a new ChangeEmailInjectorFactory of the given component on every get.
 */
public final class ChangeEmailInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ChangeEmailInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ChangeEmailInjectorFactory(null);
    }
}
