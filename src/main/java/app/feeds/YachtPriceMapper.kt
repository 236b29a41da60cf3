package app.feeds

import android.content.Context
import app.feed.yacht.YachtFeedItem
import app.search.Price
import app.search.Yacht
import com.telbetro.R
import org.threeten.bp.LocalDate
import java.util.LinkedList

class YachtPriceMapper(context: Context) {

    val priceLabel: String = context.getString(R.string.feeds_price)

    fun mapYachts(yachts: List<Yacht>, favoriteYachtsId: List<Long>): List<YachtFeedItem> {
        val result = LinkedList<YachtFeedItem>()
        // Read once, so every yacht is matched against the same instant.
        val now = LocalDate.now()
        for (yacht in yachts) {
            var price: Price? = null
            val item = YachtFeedItem(
                yacht = yacht
            )
            if (yacht.hasSeasons()) {
                val season = yacht.findSeason(now)
                if (season != null) { // if active season found
                    price = season.minPrice()
                } else {
                    if (yacht.seasons.isNotEmpty()) {
                        for (s in yacht.seasons) { // otherwise iterate and find season with lowest price
                            val p = s.minPrice()
                            // A season without a minimum price is skipped. With <= 0 a tie goes
                            // to the later season.
                            if (p != null && (price == null || p.compareTo(price) <= 0)) {
                                price = p
                            }
                        }
                    }
                    // If no active season was found, a seasonal yacht always ends up with a price.
                    if (price == null) {
                        price = Price.EMPTY
                    }
                }
            } else {
                price = yacht.cheapestPrice()
            }
            // above a speed of 6 the price is shown per week, i.e. six times the base amount
            val isCrewed = yacht.speed > 6
            // Price is null when there are no seasons and cheapestPrice is null, or when the
            // active season has no minimum price; the item then gets no price text or label.
            if (price != null) {
                // For example, 250000 cents on a crewed yacht gives 250000 * 6 / 100 = 15000 in
                // price.amountCurrency.
                val nonMemberPriceValue = price.amountCents * (if (isCrewed) 6 else 1) / 100
                item.nonMemberPrice = String.format(
                    priceLabel,
                    price.amountCurrency,
                    nonMemberPriceValue
                )
                item.priceLabel = if (isCrewed) "Per Week" else price.label
            }
            // The favorite flag is a linear search of favoriteYachtsId for each yacht.
            item.isFavorite = favoriteYachtsId.contains(yacht.id)

            result.add(item)
        }
        return result
    }

}
