/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionQ implements io.reactivex.functions.Action {
    public static final NoOpCompletionQ INSTANCE = new NoOpCompletionQ();

    private NoOpCompletionQ() {
    }

    @Override
    public final void run() {
    }
}
