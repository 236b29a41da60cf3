/*
 * Formats longs with default-locale digit grouping, e.g. 1234567 as 1,234,567.
 */
package e.a.logging.format

class GroupingLongFormatter : LongFormatter {

    override fun format(value: Long): String =
            String.format("%,d", value)
}
