package e.a.login;

/**
 * Stateless singleton used as the error handler for social login clicks. Every error passed in is
 * dropped.
 */
public final class ErrorLogger implements x0.d.b0.e_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void f(Object obj) {
        // The error is ignored.
    }
}
