/*
 * Provider creating a new Reader bound to the stored AppComponent each time get is called.
 */
package app.di3;

import javax.inject.Provider;

public class ReaderProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public ReaderProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new Reader();
    }
}
