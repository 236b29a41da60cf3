/*
 * Marker section that makes the adapter place a divider row.
 */
package reservations.detail.sections

internal class DividerSection : Section {

}
