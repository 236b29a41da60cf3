/*
 * Provider creating a new DeliveryAddressMapper bound to the stored AppComponent each time get is
 * called.
 */
package app.di3;

import javax.inject.Provider;

public class DeliveryAddressMapperProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public DeliveryAddressMapperProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new DeliveryAddressMapper();
    }
}
