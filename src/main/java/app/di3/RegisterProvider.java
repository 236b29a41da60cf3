/*
 * Provider returning a fresh Register inner instance of the stored AppComponent on every get.
 */
package app.di3;

import javax.inject.Provider;

public class RegisterProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public RegisterProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new Register();
    }
}
