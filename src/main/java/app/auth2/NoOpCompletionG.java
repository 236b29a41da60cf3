package app.auth2;

/**
 * Stateless singleton whose run does nothing; the private constructor keeps INSTANCE unique.
 */
public final class NoOpCompletionG implements x0.d.b0.a {
    public static final NoOpCompletionG INSTANCE = new NoOpCompletionG();

    private NoOpCompletionG() {
    }

    @Override
    public final void run() {
    }
}
