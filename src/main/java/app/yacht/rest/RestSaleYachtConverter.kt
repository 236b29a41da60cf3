/*
 * Converts a RestSaleYacht into a SaleYacht.
 */
package app.yacht.rest

import app.booking.Mapper
import app.yacht.model.SaleYacht

class RestSaleYachtConverter : Mapper<RestSaleYacht, SaleYacht> {
    override fun map(from: RestSaleYacht): SaleYacht {
        // The arguments are positional, so their order must match SaleYacht's constructor; a null
        // slug, name or currency becomes an empty string, and the other nullable fields pass
        // through unchanged.
        return SaleYacht(
                from.id,
                from.slug ?: "",
                from.name ?: "",
                from.length,
                from.year,
                from.builder,
                from.sleepCounts,
                from.priceCents,
                from.priceCurrency ?: "",
                from.imageUrl
        )
    }
}
