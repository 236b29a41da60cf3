package app.auth2;

/**
 * Stateless singleton whose run does nothing; the private constructor keeps INSTANCE unique.
 */
public final class NoOpCompletionM implements x0.d.b0.a {
    public static final NoOpCompletionM INSTANCE = new NoOpCompletionM();

    private NoOpCompletionM() {
    }

    @Override
    public final void run() {
    }
}
