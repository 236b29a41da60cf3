package app.auth2;

/**
 * Stateless singleton with an empty run; SessionManager.addFavorite passes it with its save.
 */
public final class NoOpCompletionR implements x0.d.b0.a {
    public static final NoOpCompletionR INSTANCE = new NoOpCompletionR();

    private NoOpCompletionR() {
    }

    @Override
    public final void run() {
    }
}
