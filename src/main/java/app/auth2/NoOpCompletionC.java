/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionC implements io.reactivex.functions.Action {
    public static final NoOpCompletionC INSTANCE = new NoOpCompletionC();

    private NoOpCompletionC() {
    }

    @Override
    public final void run() {
    }
}
