/*
 * Picks the season with the smallest lowest price.
 */
package app.search

object SeasonSelector {
    /**
     * first() throws on an empty list. A season with no prices counts as 0 cents, so it beats any
     * priced one; minimums of 5000 then 3000 pick the second season.
     */
    fun pickCheapest(seasons: List<Season>): Season {
        // On equal lowest prices the later season wins.
        return seasons.fold(seasons.first()) { currentSeason, nextSeason ->
            val lowestPrice = currentSeason.minPrice() ?: Price.EMPTY
            val nextPrice = nextSeason.minPrice() ?: Price.EMPTY
            if (nextPrice <= lowestPrice) {
                nextSeason
            } else {
                currentSeason
            }
        }
    }
}
