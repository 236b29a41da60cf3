/*
 * Converts a Yacht into a ComparableYacht: it gathers two candidate prices, then picks the first
 * half-day and the first full-day price among them and copies the yacht's other properties across.
 */
package e.a.x.comparison

import app.booking.Converter
import app.search.Price
import app.search.Season
import app.search.SeasonSelector
import app.search.Yacht
import org.threeten.bp.LocalDate
import java.util.Collections

internal class ComparableYachtMapper : Converter<Yacht, ComparableYacht> {
  override fun convert(from: Yacht): ComparableYacht {
    // Prices come from today's season, else the cheapest season, else the yacht's own prices
    val prices: List<Price?>
    prices = if (from.hasSeasons()) {
      val today: LocalDate = LocalDate.now()
      val seasonAtDate: Season? = from.findSeason(today)
      if (seasonAtDate != null) {
        listOf(seasonAtDate.minPrice(), seasonAtDate.maxPrice())
      } else {
        val cheapestSeason = SeasonSelector.pickCheapest(from.seasons)
        listOf(cheapestSeason.minPrice(), cheapestSeason.maxPrice())
      }
    } else {
      // Collections.max relies on Price's natural ordering and throws if the prices list is empty.
      listOf(from.cheapestPrice(), Collections.max(from.prices))
    }

    // Candidates are checked in order and nulls are skipped, so if both prices are half-day the
    // first wins and fullDayPrice falls back to Price.EMPTY.
    val halfDayPrice: Price = prices.firstOrNull { it != null && it.isHalfDay() } ?: Price.EMPTY
    val fullDayPrice: Price = prices.firstOrNull { it != null && it.isFullDay() } ?: Price.EMPTY


    return ComparableYacht(from.id, year = from.guestCapacity, length = from.length, cabins = from.bedrooms,
        speed = from.beam, guests = from.bathrooms, builder = from.street, halfDayPrice = halfDayPrice,
        fullDayPrice = fullDayPrice, yachtName = from.name, yachtUrl = from.imageUrl, slug = from.slug,
        beam = from.price, depth = from.rating, refit = from.yearBuilt)
  }
}
