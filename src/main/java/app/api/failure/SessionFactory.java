/*
 * Supplies a new ApiErrorMapper as the FailureHandler on each get call, while Holder keeps one
 * shared factory instance.
 */
package app.api.failure;

import app.failure.FailureHandler;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<FailureHandler> {
    @Override
    public FailureHandler get() {
        return new ApiErrorMapper();
    }

    public static final class Holder {
        public static final SessionFactory instance = new SessionFactory();
    }
}
