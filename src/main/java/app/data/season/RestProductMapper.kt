/*
 * Converts a RestYacht from the API into the domain Yacht by filling a YachtBuilder and then
 * building it. Prices and seasons are delegated to the injected converters. Location and owner are
 * built inline, with missing strings replaced by empty ones.
 */
package app.data.season

import app.booking.Converter
import app.data.common.RestPrice
import app.data.common.RestSeason
import app.data.common.RestYacht
import app.search.Price
import app.search.Season
import app.search.Yacht
import app.search.Yacht.YachtBuilder
import app.search.YachtLocation
import app.search.YachtOwner

class RestProductMapper(
        private val restSeasonMapper: Converter<RestSeason, Season>,
        private val restPriceMapper: Converter<RestPrice, Price>
) : Converter<RestYacht, Yacht> {

    override fun convert(from: RestYacht): Yacht {
        // The builder starts from the id and a slug that defaults to empty. All remaining fields
        // are set inside apply before build runs.
        return YachtBuilder(from.id, from.slug.orEmpty()).apply {
            setImage(from.name, from.image)
            setAddress(from.builder, from.type, from.brokerId, from.brokerName, from.taxLabel)
            // A null price list stays null rather than becoming empty, and the seasons below
            // behave the same way.
            prices = from.prices?.map(restPriceMapper::convert)
            capacity = from.bathrooms
            speed = this.speed
            // Speed ends up holding minDuration, or 0f when minDuration is null.
            speed = from.minDuration ?: 0f
            setDeliveryFee(from.deliveryFeeCents, from.deliveryFeeCurrency.orEmpty())
            // Built only when a location is present. Each missing text field becomes an empty
            // string, while the id passes through.
            location = from.location?.let {
                YachtLocation(it.id, it.name.orEmpty(), it.city.orEmpty(), it.zipCode.orEmpty(),
                        it.stateCode.orEmpty(), it.countryCode.orEmpty(), it.latitude.orEmpty(), it.longitude.orEmpty())
            }
            seasons = from.seasonPrices?.map(restSeasonMapper::convert)
            setSpecs(from.length, from.year, from.cabins, from.guests, from.speed, from.beam, from.depth, from.refit)
            // Owner stays null when the API sends none. Otherwise a missing name, email or phone
            // becomes an empty string.
            owner = from.yachtOwner?.let {
                YachtOwner(
                        it.id, it.firstName.orEmpty(), it.lastName.orEmpty(), it.email.orEmpty(), it.phone.orEmpty()
                )
            }
        }.build()
    }
}
