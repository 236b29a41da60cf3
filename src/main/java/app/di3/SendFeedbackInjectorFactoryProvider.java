package app.di3;

/**
 * Provider registered in AppComponent's injector map under SendFeedbackScreen: each get() hands out a new
 * SendFeedbackInjectorFactory bound to the component it was created with.
 */
public final class SendFeedbackInjectorFactoryProvider implements javax.inject.Provider<Object> {
    private final AppComponent component;

    public SendFeedbackInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SendFeedbackInjectorFactory(null);
    }
}
