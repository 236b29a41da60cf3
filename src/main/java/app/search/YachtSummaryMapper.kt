/*
 * Turns a list of comparable yachts into their ids plus a comma-separated name string, as an
 * RxJava Function.
 */
package app.search

import e.a.x.comparison.ComparableYacht
import io.reactivex.functions.Function

object YachtSummaryMapper : Function<List<ComparableYacht>, YachtSummary> {
    override fun apply(yachts: List<ComparableYacht>): YachtSummary {
        val yachtIds = mutableListOf<Long>()
        val yachtNames = StringBuilder()
        for ((index, yacht) in yachts.withIndex()) {
            yachtIds.add(yacht.yachtId)
            yachtNames.append(yacht.yachtName)
            // No separator follows the last name, so A, B, C become "A, B, C"; an empty list gives
            // an empty string.
            if (index < yachts.size - 1) {
                yachtNames.append(", ")
            }
        }
        return YachtSummary(yachtIds, yachtNames.toString())
    }

}
