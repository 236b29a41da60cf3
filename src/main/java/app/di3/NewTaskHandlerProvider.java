/*
 * Provider creating a new NewTaskHandler bound to the stored AppComponent whenever get is called.
 */
package app.di3;

import javax.inject.Provider;

public class NewTaskHandlerProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public NewTaskHandlerProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new NewTaskHandler();
    }
}
