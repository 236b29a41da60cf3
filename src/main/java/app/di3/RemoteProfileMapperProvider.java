/*
 * Provider that builds a new RemoteProfileMapper, an inner class of the stored AppComponent, on
 * each get call.
 */
package app.di3;

import javax.inject.Provider;

public class RemoteProfileMapperProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public RemoteProfileMapperProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new RemoteProfileMapper();
    }
}
