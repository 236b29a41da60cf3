/*
 * Turns a list of location filter decorators into a display string, a slash-delimited code string
 * and a count of selected entries. Each region contributes its own name and code unless some of
 * its sub-regions are checked, in which case it contributes only those sub-region names. The
 * counter is adjusted so that such a region counts only its checked sub-regions.
 */
package app.sales.list

import app.di.detail.item.LocationFilterDecorator
import io.reactivex.functions.Function

object FilterCodesMapper : Function<List<LocationFilterDecorator>, Triple<String, String, Int>> {
    /**
     * Regions A (no checked sub-regions) and B (X and Y checked) give ("A, X, Y", "/A-code//X/Y/",
     * 3). An empty list gives ("", "", 0).
     */
    override fun apply(filters: List<LocationFilterDecorator>): Triple<String, String, Int> {
        var counter = 0
        val codesBuilder = StringBuilder()

        val regionStringList = filters.joinToString { locatioNDecorator ->
            counter++
            val subString = locatioNDecorator.subRegions.filter { it.checked }.joinToString(separator = "/") {
                counter++
                it.name

            }
            if (subString.isEmpty()) {
                codesBuilder.append("/${locatioNDecorator.code}/")
                locatioNDecorator.name
            } else {
                // Undoes this region's own increment, so only its checked sub-regions are counted.
                counter--
                codesBuilder.append("/$subString/")
                subString.replace("/",", ")
            }

        }.trim()

        val comaResult = codesBuilder.toString().trim()

        return Triple(regionStringList, comaResult, counter)
    }

}
