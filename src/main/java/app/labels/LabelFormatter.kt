/*
 * Contract for turning an integer position into a display label string.
 */
package app.labels

interface LabelFormatter {
    fun format(position: Int): String
}
