/*
 * Works out a yacht charter's start and end times and its price breakdown, and publishes them
 * through LiveData for the booking screen. The init block sanitizes the start date and loads
 * season prices into the builder. It then picks a duration, derives the end date and calls
 * refreshCheckoutDetail. refreshCheckoutDetail writes the dates back into the shared
 * CheckoutDetailsBuilder and later posts a PriceDisplayOptions on the main thread. The get and
 * format methods read that last posted value, so they return zero-based amounts until it arrives.
 * setSelectedDate repeats the sanitize, end-date and refresh path for dates the user picks,
 * sharing the mutable startDate, endDate, progress, leadTime and multiDay fields.
 */
package app.booking.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.SessionManager as SessionRepository
import app.base3.DisposableViewModel
import app.checkout.details.CheckoutDetails
import app.checkout.details.CheckoutDetails.CheckoutDetailsBuilder
import app.checkout.details.CheckoutDuration
import app.data.api.UserProfile
import e.a.logging.format.GroupingLongFormatter
import e.a.logging.format.LongFormatter
import app.search.Price
import app.search.SeasonSelector
import app.checkout.details.seasons
import app.util.alignToHour
import app.util.durationHours
import app.util.toDateRange
import app.util.toHourSliderConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The builder must already hold startDate and endDate, since init reads them together with the
 * optional yacht, priceOverride and duration.
 */
class CharterDetailsViewModel(
    compositeDisposable: CompositeDisposable,
    val checkoutDetailBuilder: CheckoutDetailsBuilder,
    private val authenticatorManager: SessionRepository,
) : DisposableViewModel(compositeDisposable) {
    val sliderConfig = MutableLiveData<HourSliderConfig>()
    val sliderConfigLive: LiveData<HourSliderConfig> = sliderConfig
    private val dateRange = MutableLiveData<Pair<LocalDateTime, LocalDateTime>>()
    val dateRangeLive: LiveData<Pair<LocalDateTime, LocalDateTime>> = dateRange
    /**
     * First is the yacht's reservation type, or StandardDuration without a yacht; second is the
     * duration chosen for this checkout.
     */
    private val durationPair = MutableLiveData<Pair<CheckoutDuration?, CheckoutDuration?>>()
    val durationPairLive: LiveData<Pair<CheckoutDuration?, CheckoutDuration?>> = durationPair
    /**
     * Start and optional end as passed to toDateRange; the end is null when an inclusive booking's
     * end could not be inferred.
     */
    val rangeDates = MutableLiveData<Pair<LocalDateTime, LocalDateTime?>>()
    val rangeDatesLive: LiveData<Pair<LocalDateTime, LocalDateTime?>> = rangeDates

    private val yachtDetail = checkoutDetailBuilder.yacht
    /**
     * The zone id comes from the yacht's model string, and ZoneId.of throws on an id it cannot
     * parse; without a yacht or model the device zone is used.
     */
    private val zoneId = yachtDetail?.model?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
    /**
     * Replaced in init by the sanitized builder start date before anything else reads it.
     */
    var startDate: LocalDateTime = LocalDateTime.now().minusYears(1)
    var endDate: LocalDateTime? = null
    /**
     * True when the end comes from the inclusive day span rather than start plus leadTime;
     * setSelectedDate then clears the end instead of recomputing it.
     */
    var endDateDerived = false
    /**
     * Slider position in hours passed to toHourSliderConfig; 8 is the value used for later days
     * and multi-day bookings.
     */
    var progress = 8
    /**
     * Hours added to startDate to get the end for standard and arrival durations, set by
     * updateLeadTime.
     */
    var leadTime: Long = 0
    /**
     * When true, start dates are not clamped and currentDateTime is pushed 14 days ahead.
     */
    var multiDay = false
    var seasonStart: Price? = null
    var seasonEnd: Price? = null
    private val priceFormatter: LongFormatter = GroupingLongFormatter()

    init {
        // Sanitized while multiDay is still false, so a past start is clamped to the current hour.
        startDate = sanitizeStartDate(checkoutDetailBuilder.startDate)

        // multiDay is false at this point, so only priceOverride decides; an override above 1,
        // such as 6 or 7, switches to multi-day and moves the sanitized start 14 days out.
        if (!multiDay) {
            if ((checkoutDetailBuilder.priceOverride ?: 0f) > 1) {
                multiDay = true
                startDate = startDate.plusDays(14)
                progress = 8
            }
        }
        // Pairs the earliest selectable time with the chosen start; currentDateTime already
        // includes the 14-day shift when multiDay was set above.
        dateRange.postValue(currentDateTime to startDate)
        // Must run before updateLeadTime, which reads the seasonStart and seasonEnd set here.
        loadSeasons(checkoutDetailBuilder)
        sliderConfig.postValue(startDate.toHourSliderConfig(progress))
        val reservation = yachtDetail?.reservation ?: CheckoutDuration.StandardDuration
        // An explicit builder duration wins; otherwise priceOverride 7 or 6 gives inclusive, 1
        // gives arrival, and 0.5, null or any other value gives standard.
        val currentDuration = checkoutDetailBuilder.duration ?: when (checkoutDetailBuilder.priceOverride) {
            7f, 6f -> CheckoutDuration.InclusiveDuration
            1f -> CheckoutDuration.ArrivalDuration
            0.5f -> CheckoutDuration.StandardDuration
            else -> {
                CheckoutDuration.StandardDuration
            }
        }
        durationPair.postValue(reservation to currentDuration)
        // Inclusive example: a builder start on the 3rd and end on the 6th span 3 days, so endDate
        // is startDate plus 3 days; if the builder end's date is not after the sanitized start's
        // date, endDate stays null.
        when (currentDuration) {
            is CheckoutDuration.InclusiveDuration -> {
                // infer endDate
                endDate = if (checkoutDetailBuilder.endDate.toLocalDate().isAfter(startDate.toLocalDate())) {
                    startDate.plusDays(checkoutDetailBuilder.startDate.until(checkoutDetailBuilder.endDate, ChronoUnit.DAYS))
                } else {
                    null
                }
                endDateDerived = true
            }
            is CheckoutDuration.ArrivalDuration,
            is CheckoutDuration.StandardDuration,
            -> {
                // Hourly durations end leadTime hours after the start, e.g. a 4-hour season price
                // on a 10:00 start ends at 14:00.
                updateLeadTime(currentDuration)
                endDate = startDate.plusHours(leadTime)
                endDateDerived = false
            }
            else -> {}
        }
        // Written back so getDurationLabel and later refreshes see the inferred duration.
        checkoutDetailBuilder.duration = currentDuration

        rangeDates.postValue(startDate.toDateRange(endDate))
        refreshCheckoutDetail()
    }

    private val priceDisplay = MutableLiveData<PriceDisplayOptions>()
    val priceDisplayLive: LiveData<PriceDisplayOptions> = priceDisplay

    /**
     * CheckoutDetails is built from the builder on the calling thread, because Single.just takes a
     * ready value; a null endDate falls back to startDate. priceDisplay changes only later, on the
     * main thread, not when this returns.
     */
    fun refreshCheckoutDetail() {
        checkoutDetailBuilder.startDate = startDate
        checkoutDetailBuilder.endDate = endDate ?: startDate
        val checkoutDetails = Single.just(CheckoutDetails(checkoutDetailBuilder))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { details, _ ->
                if (details != null) {
                    val memberPrice = details.duration == CheckoutDuration.InclusiveDuration &&
                        authenticatorManager.currentSession?.user?.memberType == UserProfile.Mode.Premium
                    val priceCents = (if (memberPrice) {
                        details.totalPrice?.amountCents
                    } else {
                        details.totalPrice?.amountCents
                    }) ?: 0
                    // A missing total yields 0 cents and an empty currency.
                    val priceCurrency = details.totalPrice?.amountCurrency ?: ""

                    // Example: 10,000 cents at tax rate 20 gives a tax of 2,000; with an insurance
                    // fee rate of 3 the card fee is (10,000 + 2,000) * 3 / 100 = 360.
                    val tax = (priceCents * (details.tax.rate) / 100f)
                    val creditCardFee = (priceCents + tax) * (details.insuranceFee.rate) / 100f
                    // Inclusive bookings show nights + 1 days, e.g. 3 nights gives 4; any other
                    // duration posts nothing and keeps the previous display.
                    val conf = if (details.duration == CheckoutDuration.StandardDuration) {
                        PriceDisplayOptions(priceCents, priceCurrency, CheckoutDuration.StandardDuration, 0, tax, creditCardFee)
                    } else if (details.duration == CheckoutDuration.ArrivalDuration) {
                        PriceDisplayOptions(priceCents, priceCurrency, CheckoutDuration.ArrivalDuration, 0, tax, creditCardFee)
                    } else if (details.duration == CheckoutDuration.InclusiveDuration) {
                        PriceDisplayOptions(priceCents, priceCurrency, CheckoutDuration.InclusiveDuration, details.nights + 1, tax, creditCardFee)
                    } else {
                        return@subscribe
                    }
                    priceDisplay.postValue(conf)
                }
            }
        // Registered so the subscription is disposed together with the view model.
        addDisposable(checkoutDetails)
    }

    /**
     * Standard uses seasonStart's duration hours; any other duration prefers seasonEnd's
     * charterHours and falls back to seasonStart.
     */
    fun updateLeadTime(currentDuration: CheckoutDuration) {
        leadTime = when (currentDuration) {
            is CheckoutDuration.StandardDuration -> seasonStart.durationHours()
            else -> seasonEnd?.charterHours?.toLong() ?: seasonStart.durationHours()
        }
    }

    /**
     * Amounts are in cents, and dividing the long by 100 truncates, so 12,399 cents formats as
     * 123.
     */
    fun formatTotal(stringFormat: String): String {
        return String.format(
            Locale.getDefault(),
            stringFormat,
            priceDisplay.value?.currency,
            priceFormatter.format(getTotal().toLong() / 100),
        )
    }

    /**
     * Example: a price of 10,000 and a card fee of 300 with insuranceRate 5 give (10,000 + 300) *
     * 5 / 100 = 515 cents.
     */
    fun getTotal(): Float {
        return (getPrice() + getCreditCardFee()) * checkoutDetailBuilder.insuranceRate / 100
    }

    /**
     * The name of the yacht being booked, empty without one.
     */
    fun getYachtName(): String = checkoutDetailBuilder.yacht?.name ?: ""

    /**
     * The percentage is truncated, so a rate of 7.5 shows as 7%.
     */
    fun formatTaxLabel(stringFormat: String): String {
        return "$stringFormat (${checkoutDetailBuilder.insuranceRate.toInt()}%)"
    }

    // Current time in the yacht's zone aligned to the hour, moved out by the multi-day buffer when needed
    val currentDateTime: LocalDateTime
        get() = ZonedDateTime.now(zoneId).toLocalDateTime().alignToHour(true)
            .run { if (multiDay) { this.plusDays(14) } else { this } }

    /**
     * Inclusive shows the posted day count, falling back to 1 when nothing has been posted yet or
     * the count is zero.
     */
    fun getDurationLabel(): String {
        return when (checkoutDetailBuilder.duration) {
            is CheckoutDuration.StandardDuration -> "${checkoutDetailBuilder.basePrice.label} (${(checkoutDetailBuilder.basePrice.durationHours())}hrs)"
            is CheckoutDuration.ArrivalDuration -> "${checkoutDetailBuilder.discount?.label} (${checkoutDetailBuilder.discount.durationHours()}hrs)"
            is CheckoutDuration.InclusiveDuration -> "Per ${(priceDisplay.value?.days?.takeIf { it > 0 } ?: 1)} days"
            else -> ""
        }
    }

    /**
     * Reads the last posted display and returns 0 until the first refresh result arrives.
     */
    fun getPrice(): Float {
        return (priceDisplay.value?.price ?: 0).toFloat()
    }

    fun formatPrice(stringFormat: String): String {
        return String.format(
            Locale.getDefault(),
            stringFormat,
            priceDisplay.value?.currency,
            priceFormatter.format(getPrice().toLong() / 100),
        )
    }

    /**
     * Computed from the builder's taxRate and the posted base price, e.g. rate 3 on 10,000 cents
     * gives 300.
     */
    fun getCreditCardFee(): Float {
        return checkoutDetailBuilder.taxRate * (priceDisplay.value?.price ?: 0) / 100
    }

    fun formatCreditCardFee(stringFormat: String): String {
        return String.format(
            Locale.getDefault(),
            stringFormat,
            priceDisplay.value?.currency,
            priceFormatter.format(getCreditCardFee().toLong() / 100),
        )
    }

    /**
     * The rate is truncated to a whole percent.
     */
    fun getCreditCardFeeLabel(): String {
        return "${checkoutDetailBuilder.taxLabel} (${checkoutDetailBuilder.taxRate.toInt()}%)"
    }

    /**
     * Sums the three cent amounts, rounds and then integer-divides, e.g. 10,000 + 300 + 515 =
     * 10,815 shows as 108; the value is passed as a plain Int, not grouped by priceFormatter.
     */
    fun formatGrandTotal(stringFormat: String): String {
        return String.format(
            Locale.getDefault(),
            stringFormat,
            priceDisplay.value?.currency,
            (getPrice() + getCreditCardFee() + getTotal()).roundToInt() / 100,
        )
    }

    /**
     * Keeps the previously chosen hour on the newly picked day after sanitizing; an inclusive
     * booking's end is cleared, while hourly ones keep their lead time.
     */
    fun setSelectedDate(selectedDate: LocalDateTime) {
        startDate = this.sanitizeStartDate(selectedDate).withHour(startDate.hour)
        if (endDateDerived) {
            endDate = null
        } else {
            endDate = startDate.plusHours(leadTime)
        }
        sliderConfig.postValue(startDate.toHourSliderConfig(progress))
        rangeDates.postValue(startDate.toDateRange(endDate))
        refreshCheckoutDetail()
    }

    /**
     * Also sets progress. Multi-day dates pass through unchanged with progress 8; a later date is
     * aligned with alignToHour(false) and gets the current hour if it falls on today, otherwise 8;
     * an earlier date is replaced by the current time and its hour.
     */
    fun sanitizeStartDate(candidateDate: LocalDateTime): LocalDateTime {
        if (multiDay) {
            progress = 8
            return candidateDate
        } else {
            return if (candidateDate.isAfter(currentDateTime)) {
                val result = candidateDate.alignToHour(false)
                val current = currentDateTime
                progress = if (current.year == candidateDate.year && current.monthValue == candidateDate.monthValue && current.dayOfMonth == candidateDate.dayOfMonth) {
                    currentDateTime.hour
                } else {
                    8
                }
                result
            } else {
                val result = currentDateTime.alignToHour(false)
                progress = result.hour
                result
            }
        }
    }

    /**
     * Picks season prices for startDate from the yacht's availability entry for that day, else
     * from the default season; a yacht without availability uses lowestRating and secondaryPrice.
     * Without a yacht nothing changes.
     */
    fun loadSeasons(checkoutDetails: CheckoutDetailsBuilder) {
        checkoutDetails.yacht?.let { yachtDetail ->
            if (yachtDetail.hasAvailability()) {
                yachtDetail.findAvailabilityFor(startDate.toLocalDate())?.let {
                    seasonStart = it.minPrice()
                    seasonEnd = it.findFullDayPrice()
                } ?: SeasonSelector.defaultSeason(yachtDetail.seasons).let {
                    seasonStart = it.minPrice()
                    seasonEnd = it.findFullDayPrice()
                }
            } else {
                seasonStart = yachtDetail.lowestRating
                seasonEnd = yachtDetail.secondaryPrice
            }
            // seasonStart must be non-null here, or the !! throws.
            checkoutDetails.withPrice(seasonStart!!, seasonEnd)
        }
    }
}
