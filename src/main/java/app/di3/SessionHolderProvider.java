/*
 * Dagger factory creating a new SessionHolder on each get; Holder lazily exposes one shared
 * factory instance.
 */
package app.di3;

import dagger.internal.Factory;

public final class SessionHolderProvider implements Factory {
    public SessionHolderProvider() {
    }

    @Override
    public Object get() {
        return new SessionHolder();
    }

    public static final class Holder {
        public static final SessionHolderProvider INSTANCE = new SessionHolderProvider();
    }
}
