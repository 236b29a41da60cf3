/*
 * A shared Consumer that discards whatever it receives; the private constructor keeps INSTANCE as
 * the only instance.
 */
package e.a.login;

public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
