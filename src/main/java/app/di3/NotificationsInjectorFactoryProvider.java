package app.di3;

/**
 * Provider registered in AppComponent's injector map under NotificationsScreen: each get() hands out a new
 * NotificationsInjectorFactory bound to the component it was created with.
 */
public final class NotificationsInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public NotificationsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NotificationsInjectorFactory(null);
    }
}
