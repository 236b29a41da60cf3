/*
 * Turns a domain yacht into the display model and picks one price to show. With seasons, it uses
 * the current season's minimum, or else the lowest seasonal minimum. Without seasons, it uses the
 * yacht's cheapest price. A missing name, slug, currency or label becomes an empty string.
 */
package app.favorite.presentation

import app.search.Price
import app.search.Yacht
import io.reactivex.functions.Function
import org.threeten.bp.LocalDate
import java.util.Locale

class YachtToFavoriteMapper : Function<Yacht, PresentationFavoriteYacht> {
    override fun apply(yacht: Yacht): PresentationFavoriteYacht {
        val cheapestPrice = if (yacht.hasSeasons()) {
            val currentSeason = yacht.findSeason(LocalDate.now())
            if (currentSeason != null) {
                currentSeason.minPrice()
            } else {
                // Cheapest minimum price over all seasons
                yacht.seasons
                    .map { it.minPrice() }
                    .fold(null as Price?) { current, next ->
                        if (current == null) {
                            next
                        } else {
                            // Leading null minimums are passed over until a real one arrives. A
                            // later null counts as Price.EMPTY and wins whenever it is not above
                            // the current pick.
                            val selectedPrice = next ?: Price.EMPTY
                            if (selectedPrice <= current) {
                                selectedPrice
                            } else {
                                current
                            }
                        }
                    } ?: Price.EMPTY
            }
        } else {
            yacht.cheapestPrice()
        }

        return PresentationFavoriteYacht(
            name = yacht.name ?: "",
            yachtImageUrl = yacht.imageUrl,
            nonMemberPrice = cheapestPrice?.let {
                // Shows the currency, then whole units with grouping separators, truncating the
                // cents: "USD" with 123456 cents gives "USD 1,234".
                String.format(Locale.US, "%1\$s %2\$,d",
                    it.amountCurrency ?: "",
                    it.amountCents / 100)
            } ?: "",
            durationLabel = cheapestPrice?.label ?: "",
            yachtId = yacht.id,
            yachtSlug = yacht.slug ?: ""
        )
    }
}
