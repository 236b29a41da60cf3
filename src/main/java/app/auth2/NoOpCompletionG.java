/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionG implements io.reactivex.functions.Action {
    public static final NoOpCompletionG INSTANCE = new NoOpCompletionG();

    private NoOpCompletionG() {
    }

    @Override
    public final void run() {
    }
}
