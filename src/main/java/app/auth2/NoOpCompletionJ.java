package app.auth2;

/**
 * Stateless singleton whose run does nothing; the private constructor keeps INSTANCE unique.
 */
public final class NoOpCompletionJ implements x0.d.b0.a {
    public static final NoOpCompletionJ INSTANCE = new NoOpCompletionJ();

    private NoOpCompletionJ() {
    }

    @Override
    public final void run() {
    }
}
