package app.data.common

import app.search.Price
import app.search.Season
import app.search.Yacht.YachtBuilder
import app.search.YachtLocation
import app.search.YachtOwner
import org.threeten.bp.LocalDate

// The season rollover in RestSeasonMapper compares parsed dates with these short names.

/** True when this date is strictly after [other]. */
internal fun LocalDate.n0(other: LocalDate): Boolean = isAfter(other)

/** True when this date is strictly before [other]. */
internal fun LocalDate.o0(other: LocalDate): Boolean = isBefore(other)

/** True when this date is the same day as [other]. */
internal fun LocalDate.p0(other: LocalDate): Boolean = isEqual(other)

/** This date moved to [year], keeping month and day. */
internal fun LocalDate.P0(year: Int): LocalDate = withYear(year)

/**
 * A Season from the mapper's own argument names: the season runs from [beginsAt] to [endsAt] and
 * [prices] are its price list.
 */
internal fun Season(label: String, beginsAt: LocalDate, endsAt: LocalDate, kind: String, prices: List<Price>): Season =
    Season(label, beginsAt, endsAt, kind, prices)

// YachtDtoMapper fills the builder through these setters. The targets follow ProductMappers, the
// Java mapper of the same REST yacht: bathrooms go to capacity, the minimum duration to speed, tax
// to draft, gratuity to weight and the credit card fee to fuelCapacity.

internal fun YachtBuilder.setPrices(prices: List<Price>?): YachtBuilder = apply { this.prices = prices }

internal fun YachtBuilder.setCapacity(capacity: Int): YachtBuilder = apply { this.capacity = capacity }

internal fun YachtBuilder.setSpeed(speed: Float): YachtBuilder = apply { this.speed = speed }

internal fun YachtBuilder.setLocation(location: YachtLocation?): YachtBuilder = apply { this.location = location }

internal fun YachtBuilder.setSeasons(seasons: List<Season>?): YachtBuilder = apply { this.seasons = seasons }

internal fun YachtBuilder.setTax(tax: Float): YachtBuilder = apply { this.draft = tax }

internal fun YachtBuilder.setGratuity(gratuity: Float): YachtBuilder = apply { this.weight = gratuity }

internal fun YachtBuilder.setWeight(creditCardFee: Float): YachtBuilder = apply { this.fuelCapacity = creditCardFee }

internal fun YachtBuilder.setOwner(owner: YachtOwner?): YachtBuilder = apply { this.owner = owner }
