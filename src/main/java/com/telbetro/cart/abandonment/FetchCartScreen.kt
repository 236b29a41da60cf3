/*
 * Loads an abandoned cart by the id passed in the launching intent and, when the cart is
 * available, fills the application's shared checkout detail from it, then replaces itself with a
 * welcome-then-charter-details back stack. The request runs on an IO thread, reports back on the
 * main thread and shows a loader while it is pending. It starts on every onStart and is cancelled
 * by clearing the container in onStop; onDestroy disposes the container. An unavailable cart ends
 * with a toast and finish, and a failed request shows a mapped message with a retry button that
 * sends the request again.
 */
package com.telbetro.cart.abandonment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import app.analytics.Analytics
import app.auth2.SessionManager as SessionRepository
import app.booking.mapping.CartDataSource
import app.booking.mapping.map
import app.di2.ErrorMessageMapper
import app.checkout.cart.Cart
import app.checkout.details.CheckoutDuration
import app.checkout.details.seasons
import app.search.Price
import app.search.SeasonSelector
import dagger.android.AndroidInjection
import app.util.hide
import app.util.trackEvent as logEvent
import app.util.show
import app.util.showToast as toast
import com.telbetro.R
import com.telbetro.application.TelbeTroApplication
import com.telbetro.checkout.charter.CharterDetailsActivity
import com.telbetro.data.api.CartApi
import com.telbetro.welcome.WelcomeScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fetch_cart_activity.*

/**
 * Behavior
 *
 *  1. Fetch the abandoned cart from the server using the "cart_id" extra
 *  2. If the cart is available, open the charter details on top of the welcome screen;
 *     if it is not, show a toast and finish; if the request fails, show the error with a retry action
 */
class FetchCartScreen : AppCompatActivity(), Analytics {

    @Inject lateinit var cartApi: CartApi
    @Inject lateinit var authenticationManager: SessionRepository
    @Inject lateinit var errorMapper: ErrorMessageMapper

    // Built in onCreate from the injected cartApi, so it must not be read before onCreate has run.
    lateinit var getAbandonedCartInteractor: CartDataSource
    // Created in onCreate and cleared in onStop, which cancels a request still in flight when the
    // screen stops; onStart then starts a new one.
    private var disposables: CompositeDisposable? = null

    // Implements Analytics by returning this activity as the context.
    override fun getContext(): Context
        = this

    // Satisfies Analytics by passing the event straight to the shared trackEvent helper.
    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        logEvent(eventName, eventParameters)
    }

    private fun onRetry(screen: FetchCartScreen) {
        screen.loadCart()
    }

    private fun showCart(screen: FetchCartScreen, cart: Cart) {
        val yacht = cart.yacht
        val itemId = yacht?.yachtId?.toString() ?: ""
        val crewName = yacht?.crewNames?.firstOrNull()
        // Whole hours between start and end, which picks the duration below: 10:00 to 14:00 gives
        // 4 and StandardDuration, while 10:00 to 15:00 gives 5 and ArrivalDuration; a "multi_day"
        // cart is InclusiveDuration whatever its length.
        val period = cart.startDate.until(cart.endDate, org.threeten.bp.temporal.ChronoUnit.HOURS)
        val duration = if (cart.kind == "multi_day") {
            CheckoutDuration.InclusiveDuration
        } else if (period <= 4) {
            CheckoutDuration.StandardDuration
        } else {
            CheckoutDuration.ArrivalDuration
        }

        // A start date already in the past is moved to tomorrow
        val timeZone = cart.timeZone
        // The current moment is placed in the cart's own time zone so the past-date check compares
        // like with like.
        val today = org.threeten.bp.ZonedDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(System.currentTimeMillis()), timeZone)
        val has_past_date = cart.startDate.isBefore(today)
        val actualStartDate = if (has_past_date) org.threeten.bp.LocalDateTime.now().plusDays(1) else cart.startDate.toLocalDateTime()
        val actualEndDate = if (has_past_date) org.threeten.bp.LocalDateTime.now().plusDays(1) else cart.endDate.toLocalDateTime()

        val application = screen.application as TelbeTroApplication
        // Clears the shared checkout detail first so values from an earlier checkout don't remain
        // in fields this method doesn't set.
        application.resetCheckoutDetail()

        val details = application.checkoutDetail
        details.productId = yacht?.yachtId ?: 0L
        details.label = yacht?.name ?: ""
        details.currency = crewName
        details.promo = authenticationManager.currentSession?.user?.memberType
        details.available = yacht != null && yacht.available
        details.taxRate = yacht?.weight ?: 0f
        details.taxLabel = yacht?.status ?: ""
        details.serviceRate = yacht?.depth ?: 0f
        details.insuranceRate = yacht?.speed ?: 0f
        details.startDate = actualStartDate
        details.endDate = actualEndDate
        details.duration = duration
        details.guests = cart.guests
        details.discountPercent = yacht?.cabins ?: 0

        if (yacht != null) {
            val app = screen.application as TelbeTroApplication
            val checkoutDetail = app.checkoutDetail
            // Price range comes from the season covering today, else from the cheapest season,
            // else from the yacht's ratings; a missing minimum becomes Price.EMPTY.
            if (yacht.hasAvailability()) {
                val season = yacht.findAvailabilityFor(org.threeten.bp.LocalDate.now())
                if (season != null) {
                    checkoutDetail.withPrice(season.minPrice() ?: Price.EMPTY, season.maxPrice())
                } else {
                    val cheapestSeason = SeasonSelector.pickCheapest(yacht.seasons)
                    checkoutDetail.withPrice(cheapestSeason.minPrice() ?: Price.EMPTY, cheapestSeason.maxPrice())
                }
            } else {
                checkoutDetail.withPrice(yacht.lowestRating ?: Price.EMPTY, yacht.topRating)
            }

            application.checkoutDetail.yacht = yacht
        }

        val params = mapOf("item_id" to itemId)
        trackEvent("begin_checkout", params)

        // Sent as the guest limit for the details screen; 0 when the cart has no yacht.
        val guests = yacht?.cabins ?: 0

        // Screens on bottom of stack + top of stack
        val detailsScreen = Intent(screen, CharterDetailsActivity::class.java)
                .putExtra("max_guests", guests)
                .putExtra("set_guests", false)
        val intents = arrayListOf<Intent>()
        // The welcome screen sits below the details screen, so Back from details lands on welcome
        // and not on this loader screen.
        intents += Intent(screen, WelcomeScreen::class.java)
        intents += detailsScreen

        // Build the back stack from the intents
        val stack = TaskStackBuilder.create(screen)
        intents.forEach {
            stack.addNextIntent(it)
        }

        // Start activities and finish host
        stack.startActivities()
        // Finishing here keeps this screen out of the new stack.
        screen.finish()
    }

    private fun loadCart() {
        // A missing "cart_id" extra falls back to 0, and that id is still requested.
        disposables?.add(getAbandonedCartInteractor.cartApi.getCart(intent.getLongExtra("cart_id", 0))
                .map { getAbandonedCartInteractor.mapper.map(it.cart) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loader.show() }
                .doFinally { loader.hide() }
                .subscribe { cart, err ->
                    if (cart != null) {
                        // Only a cart that is present but marked unavailable ends here with a
                        // toast; an available one moves on to the details screen.
                        if (!cart.available) {
                            toast(getString(R.string.cart_abandoned_not_available), Toast.LENGTH_LONG)
                            finish()
                        } else {
                            showCart(this, cart)
                        }
                    }

                    // Either the mapped cart or the error is set for one result, so only one of
                    // these branches runs.
                    if (err != null) {
                        errorGroup.show()
                        error_message.text = errorMapper.toUserMessage(err)
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so cartApi is set before CartDataSource is built
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fetch_cart_activity)

        disposables = CompositeDisposable()
        getAbandonedCartInteractor = CartDataSource(cartApi)

        // Retry calls loadCart again on the same container, adding a new request to it.
        retryCta.setOnClickListener { onRetry(this@FetchCartScreen) }
    }

    override fun onDestroy() {
        disposables?.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs after onCreate, so the container and data source exist; each return to the
        // foreground fetches the cart again.
        loadCart()
    }

    override fun onStop() {
        disposables?.clear()
        super.onStop()
    }
}
