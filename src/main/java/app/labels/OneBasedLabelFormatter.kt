/*
 * Labels positions starting at one, so position 0 formats as "1".
 */
package app.labels

class OneBasedLabelFormatter : LabelFormatter {
    override fun format(position: Int) = (position + 1).toString()
}
