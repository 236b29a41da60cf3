/*
 * Computes a charter's price breakdown from a mutable builder. The constructor copies the
 * builder's fields, then derives the charter price from the yacht's ratings or seasons. From that
 * price it derives the deposit, tax, service and insurance amounts. Property initializers run top
 * to bottom, so each fee must stay declared after the values it reads. insuranceFee comes last
 * because it sums totalPrice, tax, serviceFee and cleaningFee.
 */
package app.checkout.details

import app.data.api.UserProfile
import app.data.yacht2.Yacht
import app.search.Price
import app.search.Season
import app.search.SeasonSelector
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 *
 * A class that represents the details for a checkout: taxes, price, etc.
 * Created using a factory
 *
 */

@Suppress("UNUSED_VARIABLE", "unused")
class CheckoutDetails(builder: CheckoutDetailsBuilder) {
    val marker = Placeholder()
    val productId: Long = builder.productId
    val available: Boolean = builder.available

    val currency: String? = builder.currency

    val label: String = builder.label

    val basePrice = builder.basePrice
    val guests = builder.guests
    val taxApplicable = builder.taxApplicable

    val startDate: LocalDateTime = builder.startDate
    val endDate: LocalDateTime = builder.endDate
    val duration = builder.duration
    val splitGuests = builder.splitGuests

    val yacht = builder.yacht

    val discountPercent = builder.discountPercent

    /**
     * Counts calendar dates crossed and ignores times: 23:00 to 01:00 the next day gives 1 night,
     * while the days count in totalPrice gives 0 for those two hours.
     */
    val nights = startDate.toLocalDate().until(endDate.toLocalDate(), ChronoUnit.DAYS).toInt()

    val totalPrice: Price = run {
        var date = startDate
        // Default to the standard duration when none was chosen
        val kind = duration ?: CheckoutDuration.StandardDuration
        // The duration in days; inclusive charters count one more day
        var days = startDate.until(endDate, ChronoUnit.DAYS).toInt()
        // Example: 09:00 on the 1st to 09:00 on the 8th is 7 days, or 8 for an inclusive charter.
        if (kind is CheckoutDuration.InclusiveDuration) {
            days++
        }
        // One of the branches below sets this; if it stays null, no weekly rate applies in the
        // day-based formula.
        var lowestWeeklyPrice: Price? = null
        val lowestPrice = if (yacht != null) {

            // Without seasons the prices come from the yacht's ratings
            if (!yacht.hasAvailability()) {
                // Now we find the weekly price
                lowestWeeklyPrice = yacht.ratings.find(Price::isWeekly)

                // Arrival and inclusive charters use the first full-day rating and standard ones
                // use lowestRating; a missing rating falls back to Price.EMPTY.
                val lowestRating = when (kind) {
                    is CheckoutDuration.StandardDuration -> yacht.lowestRating
                    is CheckoutDuration.ArrivalDuration, CheckoutDuration.InclusiveDuration -> yacht.ratings.find(
                        Price::isFullDay
                    )
                }

                val otherLowestPrice = lowestRating ?: Price.EMPTY
                otherLowestPrice
            } else {

                // We need to create a bunch of seasons for pricing extraction purposes
                val seasons = yacht.seasons.map {
                    // The year is irrelevant
                    val start = it.startDate.withYear(startDate.year)
                    val end = it.endDate.withYear(endDate.year)
                    val label = it.label
                    val kind = it.kind
                    val prices = it.priceList
                    Season(label, start, end, kind, prices)
                }

                // Find each season in turn

                var hours = startDate.until(endDate, ChronoUnit.HOURS)

                // A span of 24 hours or more also visits the day that reaches endDate; shorter
                // spans stop before it, so the loop body runs exactly once for them.
                val hoursFlag = hours >= 24f

                var otherLowestPriceSeason = SeasonSelector.pickCheapest(seasons)

                // Walks one day at a time from startDate and keeps the costliest of the starting
                // pick and each visited day's season; ties go to the later season because of >=.
                // Example: 10:00 on the 1st to 10:00 on the 3rd visits the 1st, 2nd and 3rd.
                do {
                    val seasonLocal = yacht.findAvailabilityFor(date.toLocalDate())
                    if (seasonLocal != null) {
                        // Keep the season with the higher price
                        val priceLocal = seasonLocal.maxPrice() ?: Price.EMPTY
                        // Compare with the current pick
                        val priceLowest = otherLowestPriceSeason.maxPrice() ?: Price.EMPTY

                        val testLowest = priceLocal.compareTo(priceLowest) >= 0
                        if (testLowest) {
                            otherLowestPriceSeason = seasonLocal
                        }
                    }
                    date = date.plusDays(1)
                } while (
                    if (hoursFlag) !date.isAfter(endDate)
                    else date.isBefore(endDate)
                )

                lowestWeeklyPrice = otherLowestPriceSeason.findWeeklyPrice()


                // Standard charters take the chosen season's half-day price, arrival and inclusive
                // ones its full-day price.
                when (kind) {
                    is CheckoutDuration.StandardDuration -> (otherLowestPriceSeason.findHalfDayPrice() ?: Price.EMPTY)
                    is CheckoutDuration.ArrivalDuration, CheckoutDuration.InclusiveDuration ->
                        (otherLowestPriceSeason.findFullDayPrice() ?: Price.EMPTY)
                }
            }
        } else {
            // Without a yacht we have no price
            lowestWeeklyPrice = null
            // Create a price value (0) and return
            val lowestRating = Price.EMPTY
            lowestRating
        }

        // Per-day amount in cents that the formulas below multiply.
        val coefficient = lowestPrice.amountCents


        val weekDays = days.div(7)
        // With a weekly rate, 7 or more days cost a sixth of the weekly cents per day after
        // integer division: weekly 600000 and 8 days give 100000 × 8 = 800000.
        val daysElapsed = if (lowestWeeklyPrice != null) {
            if (days > 6) {
                val weekly = lowestWeeklyPrice.amountCents / 6
                weekly * days
            } else {
                // Standard pricing
                if (days > 0)
                    coefficient * (days - weekDays)
                else
                    coefficient
            }
        } else {
            // Without a weekly rate, one day per full week is free: 14 days at 50000 cost 50000 ×
            // (14 − 2) = 600000, and 0 days still charge one coefficient.
            if (days > 0) coefficient * (days - weekDays) else coefficient
        }

        // Exactly 6 days with a weekly rate return that weekly Price unchanged, with its own label
        // and kind.
        return@run if (days == 6 && lowestWeeklyPrice != null) {
            lowestWeeklyPrice
        } else Price(
            lowestPrice.label,
            lowestPrice.kind,
            daysElapsed,
            lowestPrice.amountCurrency,
            lowestPrice.charterHours
        )
    }

    /**
     * Always zero, yet still counted in insuranceFee and totalInCents.
     */
    val cleaningFee =
        CheckoutDetailSubPrice(0f, 0, totalPrice.amountCurrency, "")

    /**
     * The value holds the 30 percent rate. Cents are 30 percent of the total for inclusive
     * charters, truncated by integer division, so 700000 gives 210000; other charters get zero.
     */
    val deposit = CheckoutDetailSubPrice(
        30f,
        // Only inclusive charters take a deposit
        (if (duration is CheckoutDuration.InclusiveDuration) totalPrice.amountCents else 0).times(30) / 100,
        totalPrice.amountCurrency, ""
    )

    val tax: CheckoutDetailSubPrice = run {
        // taxRate acts as a percentage: rate 8 on 700000 cents gives 5600000, which is rounded and
        // then integer-divided by 100 to 56000.
        val taxValue = builder.taxRate * totalPrice.amountCents
        CheckoutDetailSubPrice(
            builder.taxRate,
            (taxValue.roundToInt() / 100),
            totalPrice.amountCurrency,
            builder.taxLabel
        )
    }

    val serviceFee = run {
        val serviceRate = builder.serviceRate


        // Inclusive charters pay no service fee; otherwise rate 10 on 700000 cents gives 7000000 /
        // 100 = 70000.
        val value = (if (duration is CheckoutDuration.InclusiveDuration) 0 else totalPrice.amountCents).times(builder.serviceRate)
        val serviceFee = (value / 100f).roundToInt()

        CheckoutDetailSubPrice(serviceRate, serviceFee, totalPrice.amountCurrency, "")
    }

    val insuranceFee = run {

        val insuranceRate = builder.insuranceRate

        // Insurance is a percentage of total, tax, service and cleaning cents, charged only when
        // taxApplicable is set and the charter is not inclusive.
        val base = (totalPrice.amountCents + tax.subAmountCents + serviceFee.subAmountCents + cleaningFee.subAmountCents)
        val insuranceAmount = (builder.insuranceRate * base) / 100f
        val normalFee = if (builder.taxApplicable && duration !is CheckoutDuration.InclusiveDuration) insuranceAmount.roundToInt() else 0

        CheckoutDetailSubPrice(builder.insuranceRate, normalFee, totalPrice.amountCurrency, "")
    }

    /**
     * Divides each component by 100 and rounds it to a whole unit before summing, so 12345 cents
     * adds 123 and 12350 adds 124; the deposit is part of the sum.
     */
    fun totalInCents(): Long {
        val totalPrice = (this.totalPrice.amountCents / 100f).roundToLong()
        val tax = (this.tax.subAmountCents / 100f).roundToLong()
        val insuranceFee = (this.insuranceFee.subAmountCents / 100f).roundToLong()
        val serviceFee = (this.serviceFee.subAmountCents / 100f).roundToLong()
        val cleaningFee = (this.cleaningFee.subAmountCents / 100f).roundToLong()
        val deposit = (this.deposit.subAmountCents / 100f).roundToLong()
        return totalPrice + tax + insuranceFee + serviceFee + cleaningFee + deposit
    }


    /**
     * Set the fields, call withPrice if needed, then pass the builder to the CheckoutDetails
     * constructor.
     */
    class CheckoutDetailsBuilder {
        /**
         * The product id
         */
        var productId: Long = 0
        var label: String = ""
        var available: Boolean = false
        var currency: String? = null


        /**
         * The number of guests in the party
         */
        var guests: Int = 0

        /**
         * The applicable tax
         */
        var taxRate: Float = 0f

        /**
         * The service fee rate
         */
        var serviceRate: Float = 0f

        /**
         * The label of the tax
         */
        var taxLabel: String = ""

        /**
         * Start of the charter
         */
        var startDate: LocalDateTime = LocalDateTime.now().minusYears(1)

        /**
         * End of the charter
         */
        var endDate: LocalDateTime = startDate

        /**
         * A null duration is priced as StandardDuration.
         */
        var duration: CheckoutDuration? = null

        /**
         * Used as a percentage and only when taxApplicable is true.
         */
        var insuranceRate: Float = 0f

        /**
         * Only withPrice can change basePrice and discount, so the two are always set together.
         */
        var basePrice: Price = Price.EMPTY
            private set

        var discount: Price? = null
            private set

        /**
         * Returns the same builder so calls can be chained.
         */
        fun withPrice(price: Price, discount: Price?): CheckoutDetailsBuilder {
            basePrice = price
            this.discount = discount
            return this
        }

        /**
         * The split guests
         */
        var splitGuests: List<CheckoutSplitGuest> = emptyList<CheckoutSplitGuest>()

        var yacht: Yacht? = null

        var discountPercent: Int = 0

        /**
         * Whether the insurance fee is charged
         */
        var taxApplicable: Boolean = false

        var priceOverride: Float? = null
            set

        var promo: UserProfile.Mode? = null
    }
}
