/*
 * Provider returning a new RemoteUpdateTaskConverter, an inner class of the stored AppComponent,
 * on every get call.
 */
package app.di3;

import javax.inject.Provider;

public class RemoteUpdateTaskConverterProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public RemoteUpdateTaskConverterProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new RemoteUpdateTaskConverter();
    }
}
