/*
 * Provider returning a fresh Creator inner instance of the stored AppComponent on each get call.
 */
package app.di3;

import javax.inject.Provider;

public class CreatorProvider implements Provider<Object> {
    public final AppComponent authComponentImpl;

    public CreatorProvider(AppComponent authComponentImpl) {
        this.authComponentImpl = authComponentImpl;
    }

    @Override
    public Object get() {
        return this.authComponentImpl.new Creator();
    }
}
