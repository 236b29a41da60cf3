/*
 * Provider that builds a fresh SessionExpirationHandler inner instance of the stored AppComponent
 * on each get.
 */
package app.di3;

import javax.inject.Provider;

public class SessionExpirationHandlerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public SessionExpirationHandlerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new SessionExpirationHandler();
    }
}
