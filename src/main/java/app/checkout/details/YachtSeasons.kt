package app.checkout.details

import app.data.yacht2.Yacht
import app.search.Season

/**
 * The yacht's priced seasons, as CheckoutDetails reads them.
 */
val Yacht.seasons: List<Season>
    get() = availability
