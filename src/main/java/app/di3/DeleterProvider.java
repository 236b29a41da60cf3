/*
 * Provider that builds a fresh Deleter inner instance of the stored AppComponent on each get.
 */
package app.di3;

import javax.inject.Provider;

public class DeleterProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public DeleterProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new Deleter();
    }
}
