/*
 * Converts a backend RestYacht into the domain Yacht by filling a YachtBuilder. Prices and seasons
 * are delegated to the injected converters, while location and owner are built inline. Missing
 * tax, gratuity, card fee and minimum duration become 0f. A missing location, owner, price list or
 * season list is passed on as null. Other nullable strings are passed through unchanged, except
 * inside the location, the owner and the fee currency, which default to empty strings.
 */
package app.data.common

import app.booking.Converter
import app.search.Price
import app.search.Season
import app.search.Yacht
import app.search.Yacht.YachtBuilder
import app.search.YachtLocation
import app.search.YachtOwner

class YachtDtoMapper(
    private val seasonMapper: Converter<RestSeason, Season>,
    private val priceMapper: Converter<RestPrice, Price>
) : Converter<RestYacht, Yacht> {

  override fun convert(restYacht: RestYacht): Yacht {
    val yachtBuilder = YachtBuilder(restYacht.id, restYacht.slug ?: "").apply {
      setImage(restYacht.name, restYacht.image)
      setAddress(restYacht.builder, restYacht.type, restYacht.brokerId, restYacht.brokerName,
          restYacht.taxLabel)
      setPrices(restYacht.prices?.map { priceMapper.convert(it) })
      setCapacity(restYacht.bathrooms)
      setSpeed(restYacht.minDuration ?: 0f)
      setSpecs(
          restYacht.length, restYacht.year, restYacht.cabins, restYacht.guests, restYacht.speed,
          restYacht.beam, restYacht.depth, restYacht.refit)
      // A null location stays null; otherwise each text field defaults to an empty string.
      setLocation(restYacht.location?.let {
          YachtLocation(
            it.id,
            it.name ?: "",
            it.city ?: "",
            it.zipCode ?: "",
            it.stateCode ?: "",
            it.countryCode ?: "",
            it.latitude ?: "",
            it.longitude ?: "")
      })
      // Each season goes through the injected season converter; a null list stays null.
      setSeasons(restYacht.seasonPrices?.map { seasonMapper.convert(it) })
      setDeliveryFee(restYacht.deliveryFeeCents, restYacht.deliveryFeeCurrency ?: "")
      setTax(restYacht.tax ?: 0f)
      setGratuity(restYacht.gratuity ?: 0f)
      setWeight(restYacht.creditCardFee ?: 0f)
      setOwner(restYacht.yachtOwner?.let { YachtOwner(it.id, it.firstName ?: "", it.lastName ?: "",
          it.email ?: "", it.phone ?: "") })
    }
    return yachtBuilder.build()
  }
}
