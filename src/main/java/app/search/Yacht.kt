/*
 * Models a searched yacht that is built only through YachtBuilder. Callers create the builder with
 * an id and slug, fill it through direct fields or the chained setters, then call build(), which
 * copies the builder's values into read-only properties. The season and price lists feed date
 * lookup and cheapest-price queries. Null lists from the builder become empty lists, so later
 * lookups never see null.
 */
package app.search

import org.threeten.bp.LocalDate
import java.io.Serializable
import java.util.Collections

class Yacht private constructor(builder: YachtBuilder) : Serializable {

    @JvmField
    val id: Long = builder.id
    @JvmField
    val name: String = builder.name
    val length: Float = builder.length
    val guestCapacity: Int = builder.guestCapacity
    val bedrooms: Int = builder.bedrooms
    val bathrooms: Int = builder.bathrooms
    val street: String = builder.street
    val beam: Float =  builder.beam
    @JvmField
    val imageUrl: String? = builder.imageUrl
    val stateCode: String = builder.stateCode
    val location: YachtLocation? = builder.location
    /**
     * Builder lists are nullable for Java callers; null becomes an empty list here.
     */
    val seasons: List<Season> = builder.seasons ?: emptyList()
    val prices: List<Price> = builder.prices ?: emptyList()
    @JvmField
    val slug: String = builder.slug
    val price: Float = builder.price
    val yearBuilt: Int? = builder.yearBuilt
    val rating: Float = builder.rating
    val fuelCapacity: Float = builder.fuelCapacity
    val weight: Float = builder.weight
    val draft: Float = builder.draft
    val speed: Float = builder.speed
    val owner: YachtOwner? = builder.owner

    /**
     * Returns the first season in list order whose inclusive range holds the date, so with
     * overlapping seasons the earlier listed one wins; returns null if none match.
     */
    fun findSeason(date: LocalDate): Season? {
        return seasons.firstOrNull {
            it.containsDate(date)
        }
    }

    /**
     * Collections.min throws NoSuchElementException when prices is empty, so callers check first;
     * the result is picked by amountCents.
     */
    fun cheapestPrice(): Price {
        return Collections.min(prices)
    }

    fun hasSeasons(): Boolean {
        return seasons.isNotEmpty()
    }

    /**
     * Collects yacht values with defaults of empty strings, zeros and nulls; each setter returns
     * the builder so calls chain.
     */
    class YachtBuilder(val id: Long, val slug: String) {
        var name: String = ""
        var length: Float = 0f
        var guestCapacity: Int = 0
        var bedrooms: Int = 0
        var bathrooms: Int = 0
        var street: String = ""
        var beam: Float = 0f
        var city: String = ""
        var ownerId: Long = 0
        var zipCode: String = ""
        var imageUrl: String? = null
        var stateCode: String = ""
        @JvmField
        var location: YachtLocation? = null
        @JvmField
        var seasons: List<Season>? = emptyList()
        @JvmField
        var prices: List<Price>? = emptyList()
        var price: Float = 0f
        var rating: Float = 0f
        var yearBuilt: Int? = null
        @JvmField
        var draft: Float = 0f
        @JvmField
        var weight: Float = 0f
        @JvmField
        var fuelCapacity: Float = 0f
        var deliveryFee: Int = 0
        var deliveryFeeCurrency: String = ""
        @JvmField
        var capacity: Int = 0
        @JvmField
        var speed: Float = 0f
        @JvmField
        var owner: YachtOwner? = null

        /**
         * Can be called more than once; each call makes a new Yacht from the builder's current
         * values.
         */
        fun build(): Yacht {
            return Yacht(this)
        }

        /**
         * Null strings are stored as empty strings; ownerId is kept as given.
         */
        fun setAddress(street: String?, city: String?, ownerId: Long, zipCode: String?, stateCode: String?): YachtBuilder {
            this.street = street ?: ""
            this.city = city ?: ""
            this.ownerId = ownerId
            this.zipCode = zipCode ?: ""
            this.stateCode = stateCode ?: ""
            return this
        }

        fun setDeliveryFee(deliveryFee: Int, deliveryFeeCurrency: String): YachtBuilder {
            this.deliveryFee = deliveryFee
            this.deliveryFeeCurrency = deliveryFeeCurrency
            return this
        }

        /**
         * Sets the yacht name along with the image URL; a null name becomes empty, while a null
         * URL stays null.
         */
        fun setImage(name: String?, imageUrl: String?): YachtBuilder {
            this.name = name ?: ""
            this.imageUrl = imageUrl
            return this
        }

        /**
         * Copies the specs as given, with no range checks; yearBuilt may be null.
         */
        fun setSpecs(length: Float, guestCapacity: Int, bedrooms: Int, bathrooms: Int, beam: Float, price: Float, rating: Float, yearBuilt: Int?): YachtBuilder {
            this.length = length
            this.guestCapacity = guestCapacity
            this.bedrooms = bedrooms
            this.bathrooms = bathrooms
            this.beam = beam
            this.price = price
            this.yearBuilt = yearBuilt
            this.rating = rating
            return this
        }
    }
}
