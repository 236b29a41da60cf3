/*
 * Marker interface for rows; the adapter picks a view type by concrete class.
 */
package reservations.detail.sections

interface Section {

}
