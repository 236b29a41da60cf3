/*
 * Provider that creates a new CustomerQuerier bound to the stored AppComponent whenever get is
 * called.
 */
package app.di3;

import javax.inject.Provider;

public class CustomerQuerierProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public CustomerQuerierProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new CustomerQuerier();
    }
}
