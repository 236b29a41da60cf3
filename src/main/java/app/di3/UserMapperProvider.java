/*
 * Provider returning a new UserMapper, an inner class of the stored AppComponent, on every get.
 */
package app.di3;

import javax.inject.Provider;

public class UserMapperProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public UserMapperProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new UserMapper();
    }
}
