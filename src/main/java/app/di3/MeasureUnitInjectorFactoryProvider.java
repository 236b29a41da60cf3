package app.di3;

/**
 * Provider registered in AppComponent's injector map under MeasureUnitScreen: each get() hands out a new
 * MeasureUnitInjectorFactory bound to the component it was created with.
 */
public final class MeasureUnitInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public MeasureUnitInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MeasureUnitInjectorFactory(null);
    }
}
