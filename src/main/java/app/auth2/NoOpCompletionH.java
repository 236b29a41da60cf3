package app.auth2;

/**
 * Stateless singleton with an empty run; SessionManager.removeBookmark passes it with its save.
 */
public final class NoOpCompletionH implements x0.d.b0.a {
    public static final NoOpCompletionH INSTANCE = new NoOpCompletionH();

    private NoOpCompletionH() {
    }

    @Override
    public final void run() {
    }
}
