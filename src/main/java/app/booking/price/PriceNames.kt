package app.booking.price

import app.checkout.details.CheckoutDetailSubPrice
import app.search.Season
import app.search.SeasonSelector

/**
 * The percentage a sub price was computed with; CheckoutDetails builds tax and fees with their
 * rate as the first value.
 */
val CheckoutDetailSubPrice.rate: Float
    get() = subAmountValue

/**
 * The season used when none covers the chosen date: the cheapest one, as CheckoutDetails takes it
 * for its baseline.
 */
fun SeasonSelector.defaultSeason(seasons: List<Season>): Season = pickCheapest(seasons)

/**
 * What the charter view model factory is built with: the screen that holds the view model's
 * provider.
 */
typealias ViewModelFactoryProducer = com.telbetro.checkout.charter.CharterDetailsActivity

/** The screen itself, as CharterViewModelFactory reaches it through its holder. */
val com.telbetro.checkout.charter.CharterDetailsActivity.activity: com.telbetro.checkout.charter.CharterDetailsActivity
    get() = this

/** The screen's view model provider. */
val com.telbetro.checkout.charter.CharterDetailsActivity.vmProvider: javax.inject.Provider<CharterDetailsViewModel>
    get() = viewModelProvider

/** The hour the pick-up slider starts at. */
val HourSliderConfig.hourOffset: Int
    get() = displayStartHour

/** Formats a whole amount. */
fun e.a.logging.format.LongFormatter.format(value: Int): String = format(value.toLong())

/** The number of guests in the party. */
var app.checkout.details.CheckoutDetails.CheckoutDetailsBuilder.guestCount: Int
    get() = guests
    set(value) {
        guests = value
    }
