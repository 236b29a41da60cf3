package app.auth2;

/**
 * Stateless singleton; the SessionManager constructor passes it as the onError argument.
 */
public final class ErrorIgnoringConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    private ErrorIgnoringConsumer() {
    }

    // The error is cast and then deliberately dropped.
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
