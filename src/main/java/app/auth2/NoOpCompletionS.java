/*
 * No-op completion action used for favorite removal saves; INSTANCE is its only instance.
 */
package app.auth2;

public final class NoOpCompletionS implements io.reactivex.functions.Action {
    public static final NoOpCompletionS INSTANCE = new NoOpCompletionS();

    private NoOpCompletionS() {
    }

    @Override
    public final void run() {
    }
}
