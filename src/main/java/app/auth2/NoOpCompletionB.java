/*
 * No-op completion action used for bank account removal saves; INSTANCE is its only instance.
 */
package app.auth2;

public final class NoOpCompletionB implements io.reactivex.functions.Action {
    public static final NoOpCompletionB INSTANCE = new NoOpCompletionB();

    private NoOpCompletionB() {
    }

    @Override
    public final void run() {
    }
}
