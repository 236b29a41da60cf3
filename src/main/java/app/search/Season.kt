/*
 * Describes a dated pricing season and finds its lowest, highest or kind-specific price.
 */
package app.search

import org.threeten.bp.LocalDate
import java.io.Serializable

data class Season(
    val label: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val kind: String,
    val priceList: List<Price>
) : Serializable {

    /**
     * Extremes follow Price.compareTo, so they are picked by amountCents.
     */
    fun maxPrice() = priceList.max()

    fun minPrice() = priceList.min()

    /**
     * Returns the first matching price in list order, or null when no price has that kind.
     */
    fun findFullDayPrice() = priceList.firstOrNull { it.isFullDay }

    fun findHalfDayPrice() = priceList.firstOrNull { it.isHalfDay }

    fun findWeeklyPrice() = priceList.firstOrNull { it.isWeekly }

    /**
     * Both ends are inclusive: a date equal to startDate or endDate counts as inside.
     */
    fun containsDate(date: LocalDate): Boolean {
        val hasPassedOrIsEqualToStartDate = date.isAfter(startDate) || date.isEqual(startDate)
        val hasNotPassedOrIsEqualToEndDate = date.isBefore(endDate) || date.isEqual(endDate)
        return hasPassedOrIsEqualToStartDate and hasNotPassedOrIsEqualToEndDate
    }
}
