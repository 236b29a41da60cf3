/*
 * No-op completion action used when a card save finishes; INSTANCE is its only instance.
 */
package app.auth2;

public final class NoOpCompletionO implements io.reactivex.functions.Action {
    public static final NoOpCompletionO INSTANCE = new NoOpCompletionO();

    private NoOpCompletionO() {
    }

    @Override
    public final void run() {
    }
}
