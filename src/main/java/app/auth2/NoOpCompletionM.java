/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionM implements io.reactivex.functions.Action {
    public static final NoOpCompletionM INSTANCE = new NoOpCompletionM();

    private NoOpCompletionM() {
    }

    @Override
    public final void run() {
    }
}
