/*
 * Empty interface with no members, usable only as a marker type.
 */
package app.data.sync.spec;

public interface SyncMarker {
}
