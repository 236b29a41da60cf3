/*
 * Provider returning a new reference number task, an inner class of the stored AppComponent, on
 * every get call.
 */
package app.di3;

import javax.inject.Provider;

public class TwilioReferenceNumberTaskProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public TwilioReferenceNumberTaskProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new TwilioReferenceNumberTask();
    }
}
