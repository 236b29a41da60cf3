/*
 * Describes one charter price in cents with a kind string, and orders prices by amount.
 */
package app.search

import java.io.Serializable

data class Price(
    val label: String,
    @JvmField
    val kind: String,
    val amountCents: Int,
    val amountCurrency: String,
    val charterHours: Int
) : Serializable, Comparable<Price> {

    val isFullDay: Boolean
        get() {
            return "full_day" == kind
        }

    val isHalfDay: Boolean
        get() {
            return "half_day" == kind
        }

    val isWeekly: Boolean
        get() {
            return "weekly" == kind
        }

    /**
     * Orders by amountCents alone: 500 against 900 gives -1, 900 against 500 gives 1, and currency
     * and kind play no part.
     */
    override fun compareTo(other: Price): Int {
        return if (amountCents > other.amountCents) {
            1
        } else {
            if (amountCents == other.amountCents) {
                0
            } else {
                -1
            }
        }
    }

    companion object {
        /**
         * All-empty price with zero cents, used as a fallback where a season's minimum is missing.
         */
        @JvmField
        val EMPTY = Price("", "", 0, "", 0)
    }
}
