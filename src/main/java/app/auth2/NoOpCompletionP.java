/*
 * No-op completion action used when setSession's save finishes; INSTANCE is its only instance.
 */
package app.auth2;

public final class NoOpCompletionP implements io.reactivex.functions.Action {
    public static final NoOpCompletionP INSTANCE = new NoOpCompletionP();

    private NoOpCompletionP() {
    }

    @Override
    public final void run() {
    }
}
