/*
 * Formats a position as an hour label: with offset 8, position 2 gives "10:00".
 */
package app.labels

class HourLabelFormatter(var hourOffset: Int): LabelFormatter {
    override fun format(position: Int) = "${position + hourOffset}:00"
}
