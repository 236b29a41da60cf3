/*
 * Provider that creates a fresh SessionInitializer bound to the stored AppComponent each time get
 * is called.
 */
package app.di3;

import javax.inject.Provider;

public class SessionInitializerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public SessionInitializerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new SessionInitializer();
    }
}
