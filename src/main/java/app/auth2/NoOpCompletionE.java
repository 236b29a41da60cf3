/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionE implements io.reactivex.functions.Action {
    public static final NoOpCompletionE INSTANCE = new NoOpCompletionE();

    private NoOpCompletionE() {
    }

    @Override
    public final void run() {
    }
}
