/*
 * Strategy for turning a long into display text, implemented by GroupingLongFormatter.
 */
package e.a.logging.format

interface LongFormatter {

    fun format(value: Long): String
}
