package app.di3;

/**
 * Gives AppComponent's injector map the injector factory for app.core.sales.browse.filter.builder.BuilderFilterFragment. Each get() returns a new
 * BuilderFilterInjectorFactory bound to the component passed here.
 */
public final class BuilderFilterInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public BuilderFilterInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BuilderFilterInjectorFactory(null);
    }
}
