/*
 * Immutable long in milliseconds that RecoveryRepositoryProvider passes into SyncUpdateTask.
 */
package app.recovery.password;

public class RecoveryTimeout {

    public final long millis;

    public RecoveryTimeout(long millis) {
        this.millis = millis;
    }
}
