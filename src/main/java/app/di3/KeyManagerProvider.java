/*
 * Provider returning a new KeyManager, an inner class of the stored AppComponent, on every call.
 */
package app.di3;

import javax.inject.Provider;

public class KeyManagerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public KeyManagerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new KeyManager();
    }
}
