/*
 * Empty interface with no members, usable only as a marker type.
 */
package app.credits;

public interface EventMarker {
}
