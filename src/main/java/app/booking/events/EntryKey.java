/*
 * Immutable pair of a long timestamp and a label, set once.
 */
package app.booking.events;

public class EntryKey {
    public final long timestamp;
    public final String label;

    public EntryKey(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
