package app.api.failure;

import dagger.internal.Factory;

/**
 * Each get() returns a new ApiErrorMapper, and one shared factory is reached through Holder.
 */
public final class SessionFactory implements Factory {
    @Override
    public Object get() {
        return new ApiErrorMapper();
    }

    /**
     * Nested holder class, so the instance is created on first access to Holder.
     */
    public static final class Holder {
        public static final SessionFactory instance = new SessionFactory();
    }
}
