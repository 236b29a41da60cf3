/*
 * Provider creating a fresh CheckoutSession inner instance of the stored AppComponent each time
 * get is called.
 */
package app.di3;

import javax.inject.Provider;

public class CheckoutSessionProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public CheckoutSessionProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new CheckoutSession();
    }
}
