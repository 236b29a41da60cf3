package app.di3;

/**
 * Hands out a new ConversationsInjectorFactory of the component on every get().
 */
public final class ConversationsInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ConversationsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ConversationsInjectorFactory(null);
    }
}
