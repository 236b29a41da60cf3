package app.di3;

/**
 * Hands out a new PastChartersInjectorFactory of the component on every get().
 */
public final class PastChartersInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PastChartersInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PastChartersInjectorFactory(null);
    }
}
