/*
 * Provider that builds a fresh OAuthHandler inner instance of the stored AppComponent on each get.
 */
package app.di3;

import javax.inject.Provider;

public class OAuthHandlerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public OAuthHandlerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new OAuthHandler();
    }
}
