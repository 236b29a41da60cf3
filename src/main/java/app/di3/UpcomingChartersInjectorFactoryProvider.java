package app.di3;

/**
 * Hands out a new UpcomingChartersInjectorFactory of the component on every get().
 */
public final class UpcomingChartersInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public UpcomingChartersInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new UpcomingChartersInjectorFactory(null);
    }
}
