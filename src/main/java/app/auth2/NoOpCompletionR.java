/*
 * No-op completion action used for favorite saves; INSTANCE is its only instance.
 */
package app.auth2;

public final class NoOpCompletionR implements io.reactivex.functions.Action {
    public static final NoOpCompletionR INSTANCE = new NoOpCompletionR();

    private NoOpCompletionR() {
    }

    @Override
    public final void run() {
    }
}
