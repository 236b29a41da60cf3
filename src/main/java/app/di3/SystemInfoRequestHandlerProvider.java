/*
 * Provider that builds a fresh SystemInfoRequestHandler inner instance of the stored AppComponent
 * on each get.
 */
package app.di3;

import javax.inject.Provider;

public class SystemInfoRequestHandlerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public SystemInfoRequestHandlerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new SystemInfoRequestHandler();
    }
}
