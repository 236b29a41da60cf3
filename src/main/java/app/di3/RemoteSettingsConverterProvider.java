/*
 * Provider creating a fresh RemoteSettingsConverter bound to the stored AppComponent whenever get
 * is called.
 */
package app.di3;

import javax.inject.Provider;

public class RemoteSettingsConverterProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public RemoteSettingsConverterProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new RemoteSettingsConverter();
    }
}
