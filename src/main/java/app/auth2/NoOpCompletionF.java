/*
 * Does nothing when run; the private constructor leaves INSTANCE as its only instance.
 */
package app.auth2;

public final class NoOpCompletionF implements io.reactivex.functions.Action {
    public static final NoOpCompletionF INSTANCE = new NoOpCompletionF();

    private NoOpCompletionF() {
    }

    @Override
    public final void run() {
    }
}
