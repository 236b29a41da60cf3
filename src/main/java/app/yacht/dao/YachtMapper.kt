/*
 * Converts comparable yachts field by field between the Room entity and the domain model, in both
 * directions. map builds the domain object and creates two new Price values from the stored
 * prices. revertMap builds the entity with its constructor and then sets both prices in an apply
 * block, because the constructor call does not pass them. The prices are read and written through
 * the private extension properties at the bottom, which map half-day to primaryPrice and full-day
 * to secondaryPrice. The getters return a default price when the column is null, so map works on
 * rows stored without prices.
 */
package app.yacht.dao

import app.dao.entity.DbComparableYacht
import app.dao.price.DbPrice
import app.booking.Converter
import e.a.x.comparison.ComparableYacht
import app.search.Price

class YachtMapper : Converter<DbComparableYacht, ComparableYacht> {

    override fun convert(input: DbComparableYacht): ComparableYacht = map(input)

    /**
     * Scalar fields are copied unchanged. Each Price is rebuilt from the DbPrice returned by the
     * extension getters, so a row with a null primaryPrice gives a half-day Price with amountCents
     * 0 and charterHours 0.
     */
    fun map(from: DbComparableYacht): ComparableYacht {
        return ComparableYacht(
            yachtId = from.id,
            year = from.year,
            length = from.length,
            cabins = from.cabins,
            speed = from.speed,
            guests = from.guests,
            builder = from.builder,
            halfDayPrice = Price(
                label = from.halfDayPrice.label,
                kind = from.halfDayPrice.kind,
                amountCents = from.halfDayPrice.amountCents,
                amountCurrency = from.halfDayPrice.amountCurrency,
                charterHours = from.halfDayPrice.charterHours
            ),
            fullDayPrice = Price(
                label = from.fullDayPrice.label,
                kind = from.fullDayPrice.kind,
                amountCents = from.fullDayPrice.amountCents,
                amountCurrency = from.fullDayPrice.amountCurrency,
                charterHours = from.fullDayPrice.charterHours
            ),
            yachtName = from.yachtName,
            yachtUrl = from.yachtUrl,
            slug = from.slug,
            beam = from.beam,
            depth = from.depth,
            refit = from.refit
        )
    }

    /**
     * This is the inverse of map, and yachtId becomes the entity id. It always sets both prices,
     * so an entity built here never has a null primaryPrice or secondaryPrice.
     */
    fun revertMap(from: ComparableYacht): DbComparableYacht {
        return DbComparableYacht(
            id = from.yachtId,
            year = from.year,
            length = from.length,
            cabins = from.cabins,
            speed = from.speed,
            guests = from.guests,
            builder = from.builder,
            yachtName = from.yachtName,
            yachtUrl = from.yachtUrl,
            slug = from.slug,
            beam = from.beam,
            refit = from.refit,
            depth = from.depth
        ).apply {
            // This assignment goes through the extension setter into primaryPrice; the full-day
            // price below goes into secondaryPrice.
            halfDayPrice = DbPrice(
                label = from.halfDayPrice.label,
                kind = from.halfDayPrice.kind,
                amountCents = from.halfDayPrice.amountCents,
                amountCurrency = from.halfDayPrice.amountCurrency,
                charterHours = from.halfDayPrice.charterHours
            )
            fullDayPrice = DbPrice(
                label = from.fullDayPrice.label,
                kind = from.fullDayPrice.kind,
                amountCents = from.fullDayPrice.amountCents,
                amountCurrency = from.fullDayPrice.amountCurrency,
                charterHours = from.fullDayPrice.charterHours
            )
        }
    }
}

/**
 * The entity keeps the half-day price as primaryPrice and the full-day price as secondaryPrice
 * (the half_day_* and full_day_* columns). A missing price reads as Price.EMPTY's values.
 */
private var DbComparableYacht.halfDayPrice: DbPrice
    get() = primaryPrice ?: DbPrice("", "", 0, "", 0)
    set(value) {
        // The getter's fallback price is only returned to the caller and is never written back, so
        // the stored column stays null until this setter runs.
        primaryPrice = value
    }

private var DbComparableYacht.fullDayPrice: DbPrice
    get() = secondaryPrice ?: DbPrice("", "", 0, "", 0)
    set(value) {
        secondaryPrice = value
    }
