/*
 * Provider returning a new NumberVerificationTask, an inner class of the stored AppComponent, on
 * every get call.
 */
package app.di3;

import javax.inject.Provider;

public class NumberVerificationTaskProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public NumberVerificationTaskProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new NumberVerificationTask();
    }
}
