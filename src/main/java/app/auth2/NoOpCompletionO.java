package app.auth2;

/**
 * Stateless singleton with an empty run; SessionManager.addCard passes it with its save.
 */
public final class NoOpCompletionO implements x0.d.b0.a {
    public static final NoOpCompletionO INSTANCE = new NoOpCompletionO();

    private NoOpCompletionO() {
    }

    @Override
    public final void run() {
    }
}
