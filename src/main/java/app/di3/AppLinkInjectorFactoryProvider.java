package app.di3;

/**
 * Provider registered in AppComponent's injector map under AppLinkActivity: each get() hands out a new
 * AppLinkInjectorFactory bound to the component it was created with.
 */
public final class AppLinkInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public AppLinkInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AppLinkInjectorFactory(null);
    }
}
