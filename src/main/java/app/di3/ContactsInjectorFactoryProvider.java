package app.di3;

/**
 * Hands out a new ContactsInjectorFactory of the component on every get().
 */
public final class ContactsInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ContactsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ContactsInjectorFactory(null);
    }
}
