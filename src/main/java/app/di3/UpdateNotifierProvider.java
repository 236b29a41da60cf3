/*
 * Provider that builds a fresh UpdateNotifier inner instance of the stored AppComponent on each
 * get.
 */
package app.di3;

import javax.inject.Provider;

public class UpdateNotifierProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public UpdateNotifierProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new UpdateNotifier();
    }
}
