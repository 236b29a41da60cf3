/*
 * Provider creating a new UserSession bound to the stored AppComponent whenever get is called.
 */
package app.di3;

import javax.inject.Provider;

public class UserSessionProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public UserSessionProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new UserSession();
    }
}
