package app.di3;

import javax.inject.Provider;

/**
 * Hands out a new CompareInjectorFactory of the given graph on every get.
 */
public final class CompareInjectorFactoryProvider implements Provider<Object> {
    private final AppComponent appComponent;

    public CompareInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new CompareInjectorFactory(null);
    }
}
