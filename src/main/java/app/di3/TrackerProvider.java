/*
 * Provider creating a new Tracker bound to the stored AppComponent whenever get is called.
 */
package app.di3;

import javax.inject.Provider;

public class TrackerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public TrackerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new Tracker();
    }
}
