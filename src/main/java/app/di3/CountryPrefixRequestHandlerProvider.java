/*
 * Provider that builds a new CountryPrefixRequestHandler, an inner class tied to the stored
 * AppComponent, on every get call.
 */
package app.di3;

import javax.inject.Provider;

public class CountryPrefixRequestHandlerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public CountryPrefixRequestHandlerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new CountryPrefixRequestHandler();
    }
}
