/*
 * Row model of one country; checked and enabled are mutable and are changed in place.
 */
package app.di.detail.item

import sales.subregion.filter.SubRegionDecorator

data class LocationFilterDecorator(
        val name: String,
        val code: String,
        val count: Int,
        val subRegions: List<SubRegionDecorator>,
        var checked: Boolean,
        var enabled: Boolean
)
