package app.di3;

/**
 * Hands out a new ConversationScreenInjectorFactory of the component on every get().
 */
public final class ConversationScreenInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ConversationScreenInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ConversationScreenInjectorFactory(null);
    }
}
