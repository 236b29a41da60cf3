/*
 * Provider that returns a new CheckoutDetailsFactory, an inner class bound to the stored
 * AppComponent, on every get call.
 */
package app.di3;

import javax.inject.Provider;

public class CheckoutDetailsFactoryProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public CheckoutDetailsFactoryProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new CheckoutDetailsFactory();
    }
}
