/*
 * No-op completion action used for bookmark saves; INSTANCE is its only instance.
 */
package app.auth2;

public final class NoOpCompletionD implements io.reactivex.functions.Action {
    public static final NoOpCompletionD INSTANCE = new NoOpCompletionD();

    private NoOpCompletionD() {
    }

    @Override
    public final void run() {
    }
}
