package app.data.factory

import android.content.Intent
import app.auth2.SessionManager
import app.data.api.UserProfile
import app.data.report.Location
import app.home.adapter.LocationAdapter
import app.home.adapter.PresentationCharterYacht
import app.home.adapter.YachtAdapter
import app.navigation.internalIntent
import app.search.Price
import app.search.Season
import app.search.Yacht
import app.util.ViewUtils
import app.yacht.model.SaleYacht
import app.yacht.sale.SaleYachtAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import org.threeten.bp.LocalDate

/** True while a session is loaded, i.e. a user is signed in. */
internal fun SessionManager.isAuthenticated(): Boolean = hasSession()

/** The confirm phone screen without a user id; the screen then reads 0. */
internal fun confirmPhoneIntent(): Intent = internalIntent("confirmPhone")

// Pricing of the featured charter yachts, as the feed prices them (YachtPriceMapper): a seasonal
// yacht takes the lowest price of a season, any other yacht its cheapest price.

internal fun Yacht.isSeasonal(): Boolean = hasSeasons()

internal fun Yacht.seasonAt(date: LocalDate): Season? = findSeason(date)

/** The yacht's cheapest price, or null when it has none. */
internal fun Yacht.price(): Price? = prices.minOrNull()

/** The season's lowest price, or null when the season lists none. */
internal fun Season.price(): Price? = priceList.minOrNull()

internal val Price.currency: String get() = amountCurrency

internal val Price.amount: Int get() = amountCents

// Header info of the signed-in user.

internal val UserProfile.membershipType: UserProfile.Mode? get() = memberType

/** The first letter of the name, upper-cased, or "" for an empty name. */
internal fun String.mapNotEmpty(): String = ViewUtils.initial(this)

internal fun UserProfile.fullName(): String = fullName

// The home lists take each new list through their differ.

internal fun LocationAdapter.submitList(locations: List<Location>) = differ.submitList(locations)

internal fun YachtAdapter.submitList(yachts: List<PresentationCharterYacht>) = differ.submitList(yachts)

internal fun SaleYachtAdapter.submitList(yachts: List<SaleYacht>) = differ.submitList(yachts)

// The position lookups of the home lists hand on the row's item; a row is always present at a
// clicked position.

internal val Location?.slug: String get() = this!!.slug

internal val PresentationCharterYacht?.slug: String get() = this!!.yachtSlug

internal val PresentationCharterYacht?.item: PresentationCharterYacht get() = this!!

internal val SaleYacht?.item: SaleYacht get() = this!!

internal val SaleYacht?.selectedSlug: String get() = this!!.slug

/**
 * The subscribe defaults of the home lists: errors go to the RxJava error handler, completion and
 * subscription do nothing.
 */
internal object HomeSubscribeDefaults {
    @JvmField
    val ERROR_CONSUMER: Consumer<Throwable> = Functions.ERROR_CONSUMER

    @JvmField
    val EMPTY_ACTION: Action = Functions.EMPTY_ACTION

    @JvmField
    val EMPTY_CONSUMER: Consumer<Disposable> = Functions.emptyConsumer()
}
