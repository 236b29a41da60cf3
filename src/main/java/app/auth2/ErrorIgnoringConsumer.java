package app.auth2;

/**
 * Stateless singleton; the SessionManager constructor passes it as the onError argument.
 */
public final class ErrorIgnoringConsumer implements x0.d.b0.e_2 {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    private ErrorIgnoringConsumer() {
    }

    // The error is cast and then deliberately dropped.
    @Override
    public final void f(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
