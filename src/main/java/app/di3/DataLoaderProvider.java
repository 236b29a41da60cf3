/*
 * Provider returning a new DataLoader, an inner class of the stored AppComponent, on every get.
 */
package app.di3;

import javax.inject.Provider;

public class DataLoaderProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public DataLoaderProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new DataLoader();
    }
}
