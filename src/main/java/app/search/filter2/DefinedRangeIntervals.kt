package app.search.filter2

/**
 * The three fixed length and price intervals of the charter filter. Each getter returns the same
 * PriceLengthBuckets instance on every call, so a selection list can remove what it added.
 */
object DefinedRangeIntervals {

    fun getFirstLenghtInterval(): Range = PriceLengthBuckets.LENGTH_SHORT

    fun getSecondLengthInterval(): Range = PriceLengthBuckets.LENGTH_MEDIUM

    fun getThirdLengthInterval(): Range = PriceLengthBuckets.LENGTH_LONG

    fun getFirstPriceInterval(): Range = PriceLengthBuckets.PRICE_LOW

    fun getSecondPriceInterval(): Range = PriceLengthBuckets.PRICE_MID

    fun getThirdPriceInterval(): Range = PriceLengthBuckets.PRICE_HIGH
}
