/*
 * Provider returning a new SessionRequestHandler, an inner class of the stored AppComponent, on
 * every get.
 */
package app.di3;

import javax.inject.Provider;

public class SessionRequestHandlerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public SessionRequestHandlerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new SessionRequestHandler();
    }
}
