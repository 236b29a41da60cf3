/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionL implements io.reactivex.functions.Action {
    public static final NoOpCompletionL INSTANCE = new NoOpCompletionL();

    private NoOpCompletionL() {
    }

    @Override
    public final void run() {
    }
}
