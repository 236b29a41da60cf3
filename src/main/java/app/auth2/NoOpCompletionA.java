/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionA implements io.reactivex.functions.Action {
    public static final NoOpCompletionA INSTANCE = new NoOpCompletionA();

    private NoOpCompletionA() {
    }

    @Override
    public final void run() {
    }
}
