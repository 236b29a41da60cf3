/*
 * Converts a RestLocation into the domain Location, passing null as the first argument and filling
 * some missing optional values.
 */
package app.data.location

import app.booking.Converter
import app.data.report.Location as Location2

class RestLocationMapper : Converter<RestLocation, Location2> {

    override fun convert(from: RestLocation): Location2 {
        // A null range becomes 20, and a missing dynamic link or slug becomes an empty string.
        // Other nulls pass through as they are.
        return Location2(null, from.name, from.latitude, from.longitude,
            from.currency, from.imageUrl, from.productsCount, from.range ?: 20,
            from.dynamicLink.orEmpty(), from.slug.orEmpty(), from.fdHours, from.hdHours
        )
    }
}
