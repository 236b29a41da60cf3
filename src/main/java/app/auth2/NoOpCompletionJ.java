/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionJ implements io.reactivex.functions.Action {
    public static final NoOpCompletionJ INSTANCE = new NoOpCompletionJ();

    private NoOpCompletionJ() {
    }

    @Override
    public final void run() {
    }
}
