package app.search

import d1.d.a.f
import java.io.Serializable

data class Season(
    val label: String,
    val startDate: f,
    val endDate: f,
    val kind: String,
    val priceList: List<Price>
) : Serializable {

    /**
     * Both use Price.compareTo, so they rank by amountCents only.
     */
    fun maxPrice() = priceList.max()

    fun minPrice() = priceList.min()

    /**
     * First match in list order; null when no price has that kind.
     */
    fun findFullDayPrice() = priceList.firstOrNull { it.isFullDay }

    fun findHalfDayPrice() = priceList.firstOrNull { it.isHalfDay }

    fun findWeeklyPrice() = priceList.firstOrNull { it.isWeekly }

    /**
     * True only when both the start-side and end-side checks hold.
     */
    fun containsDate(date: f): Boolean {
        val hasPassedOrIsEqualToStartDate = date.n0(startDate) || date.p0(startDate)
        val hasNotPassedOrIsEqualToEndDate = date.o0(endDate) || date.p0(endDate)
        return hasPassedOrIsEqualToStartDate and hasNotPassedOrIsEqualToEndDate
    }
}
