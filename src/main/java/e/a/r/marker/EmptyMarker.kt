/*
 * Declares a class with no members or state, so its instances carry no data.
 */
package e.a.r.marker

class EmptyMarker
