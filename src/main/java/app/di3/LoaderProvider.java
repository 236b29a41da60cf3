/*
 * Provider that builds a fresh Loader inner instance of the stored AppComponent on each get.
 */
package app.di3;

import javax.inject.Provider;

public class LoaderProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public LoaderProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new Loader();
    }
}
