/*
 * Provider creating a new UserDataStore bound to the stored AppComponent each time get is called.
 */
package app.di3;

import javax.inject.Provider;

public class UserDataStoreProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public UserDataStoreProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new UserDataStore();
    }
}
