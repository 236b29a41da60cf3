/*
 * Provider returning a new SessionHolderStore, an inner class of the stored AppComponent, on every
 * get.
 */
package app.di3;

import javax.inject.Provider;

public class SessionHolderStoreProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public SessionHolderStoreProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new SessionHolderStore();
    }
}
