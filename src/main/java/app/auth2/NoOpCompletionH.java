/*
 * No-op completion action used for bookmark removal saves; INSTANCE is its only instance.
 */
package app.auth2;

public final class NoOpCompletionH implements io.reactivex.functions.Action {
    public static final NoOpCompletionH INSTANCE = new NoOpCompletionH();

    private NoOpCompletionH() {
    }

    @Override
    public final void run() {
    }
}
