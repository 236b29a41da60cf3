/*
 * Provider that builds a fresh UserSessionIdReplaceTask inner instance of the stored AppComponent
 * on each get.
 */
package app.di3;

import javax.inject.Provider;

public class UserSessionIdReplaceTaskProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public UserSessionIdReplaceTaskProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new UserSessionIdReplaceTask();
    }
}
