/*
 * Shows the checkout summary for a yacht booking and implements CheckoutView, so the injected
 * presenter fills the toolbar, times, guest count, total and payment-method views through the show
 * and set callbacks. Price breakdown and duration labels arrive as intent extras and are read when
 * needed; any missing extra shows as empty text. Reserving runs through
 * CheckoutScreenClickListener, which shows progress with showLoading2 and runs the presenter's
 * reservation use case. A successful request reaches showRequestSuccess, which logs analytics and
 * opens the success screen. bindDetail stores the booking as abandoned-cart info, and onDestroy
 * enqueues a CartAbandonmentWorker with the product id.
 */
package com.telbetro.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.Toolbar
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.telbetro.R
import com.telbetro.application.TelbeTroApplication
import com.telbetro.checkout.charter.CartAbandonmentWorker
import com.telbetro.checkout.success.SuccessReservationScreen
import com.telbetro.credits.RedeemCreditScreen

import app.base.BaseActivity
import app.analytics.Analytics
import app.checkout3.BackClickListener
import app.checkout3.CheckoutPresenter
import app.checkout3.CheckoutView
import app.checkout3.PayClickListener
import app.checkout.screen.CheckoutInjector
import app.core.checkout.di.CheckoutModule
import e.a.contact.list.UIContact
import app.checkout.details.CheckoutDetails
import app.checkout.details.CheckoutDuration.ArrivalDuration
import app.checkout.details.CheckoutDuration.InclusiveDuration
import app.checkout.details.CheckoutDuration.StandardDuration
import app.checkout.cart.AbandonedCartInfo
import app.checkout.cart.AbandonedCartRepository
import app.card.BankAccount
import app.card.Card as Card2
import e.a.logging.format.LongFormatter
import app.mvp.view.MvpView
import app.ui.divider.PriceDetailsDialog
import app.util.callPhone
import app.util.gone
import app.util.hasCallPermission
import app.util.trackEvent as logAnalyticsEvent
import app.util.requestCallPermission
import app.util.show

import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlinx.android.synthetic.main.checkout_screen.*

import org.threeten.bp.format.DateTimeFormatter.ofPattern


import io.branch.referral.util.BranchEvent

class CheckoutScreen : BaseActivity<CheckoutView, CheckoutPresenter, Any>(), CheckoutView, Analytics {

    private val interpolator = LinearInterpolator()

    override fun getView2(): CheckoutView
        = this
    override fun getContext(): Context
        = this
    override fun getAnchorViewId(): Int
        = R.id.check_out_main_content

    /**
     * Set by the inject call in initPresenter and used by showTotal to turn the raw amount into
     * text.
     */
    @Inject
    lateinit var priceFormatter: LongFormatter
    /**
     * Set by the inject call in initPresenter and written to in bindDetail.
     */
    @Inject
    lateinit var abandonedCartValidator: AbandonedCartRepository


    override fun getScreenName(): String
        = getString(R.string.analytics_checkout_summary_screen)

    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        logAnalyticsEvent(eventName, eventParameters)
    }

    /**
     * Extends the application-wide component with CheckoutModule, and initPresenter casts the
     * result to CheckoutInjector.
     */
    override fun buildInjector() = (application as TelbeTroApplication)
            .applicationComponent
            .plus(CheckoutModule())

    /**
     * The lateinit fields stay unset until this inject call has run.
     */
    override fun initPresenter() {
        (injector as CheckoutInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_screen)

        step.setText(getString(R.string.check_out_up_step, 3))

        val toolbar = findViewById<Toolbar>(R.id.flat_tool_bar)
        setSupportActionBar(toolbar)
        // A null title leaves the toolbar showing only its own content and the tinted back icon.
        supportActionBar?.setTitle(null)
        toolbar.setNavigationIcon(R.drawable.back_icon)
        toolbar.navigationIcon?.setTint(ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))
        toolbar.setNavigationOnClickListener(BackClickListener(this))

        checkout_member_code_action.setOnClickListener(PayClickListener(this))
        checkout_member_code_action.isClickable = true

        checkout_reserve_action.setOnClickListener(CheckoutScreenClickListener(CheckoutScreenClickListener.SHOW_RESERVE_ACTION, this))
        detail_container.setOnClickListener(CheckoutScreenClickListener(CheckoutScreenClickListener.SHOW_DETAIL_ACTION, this))
        tosDisclaimer.setOnClickListener(CheckoutScreenClickListener(CheckoutScreenClickListener.SHOW_TOS, this))

        // The Elvis fallback keeps a missing extra from putting null into the label.
        textView_checkoutDetailScreen_durationLabel.text =
                intent.getStringExtra(EXTRA_TOTAL_LABEL) ?: ""
    }

    override fun setPayable(canPay: Boolean) {
        // GONE, rather than INVISIBLE, also drops the group's space from the layout.
        memberCodeGroup.visibility = if (canPay) View.VISIBLE else View.GONE
    }

    @SuppressLint("MissingPermission")
    override fun showCoupon(brokerPhone: String) {
        callPhone(brokerPhone)
    }


    /**
     * The suggestions argument is ignored: the dialog is built only from intent extras, and each
     * missing one becomes an empty string.
     */
    override fun showSuggestions(suggestions: ArrayList<UIContact>?) {
        val priceDetailsDialog = PriceDetailsDialog.newInstance(
                intent.getStringExtra(DURATION_LENGTH) ?: "",
                intent.getStringExtra(SUBTOTAL_AMOUNT_LABEL) ?: "",
                intent.getStringExtra(TAX_LABEL) ?: "",
                intent.getStringExtra(TAX_AMOUNT_LABEL) ?: "",
                intent.getStringExtra(CREDIT_CARD_FEE_LABEL) ?: "",
                intent.getStringExtra(CREDIT_CARD_FEE_AMOUNT_LABEL) ?: "",
                intent.getStringExtra(TOTAL_AMOUNT_LABEL) ?: ""
        )
        priceDetailsDialog.show(supportFragmentManager, priceDetailsDialog.tag)
    }

    override fun showPaymentDetails(bankAccount: BankAccount) {
        checkout_payment_method.setPaymentMethod(bankAccount)
    }

    override fun showEmptyReservation() {
        checkout_payment_method.displayMethods.gone()
        checkout_payment_method.addNewPaymentMethodLabel.show()
    }

    override fun showCardsRequired() {
        checkout_payment_method.showChooseBankAccount()
    }

    override fun showPaymentOptions() {
        checkout_payment_method.showSelectPaymentMethod()
    }

    override fun showPaymentMethod() {
        checkout_reserve_action.isEnabled = true
    }

    override fun showPriceRange(startTimeComponent: String, endTimeComponent: String) {
        checkout_screen_detail_time.text = getString(R.string.up_coming_reservation_different_dates, startTimeComponent, endTimeComponent)
    }

    override fun setGuestCount(guestCount: Int) {
        checkout_screen_detail_guests.text = getString(R.string.yacht_detail_guests_prefix, guestCount)
    }

    override fun showTotal(currency: String, amount: Long) {
        // The format string gets the currency first and then the formatted amount.
        detail_total_price.text = String.format(
                getString(R.string.checkout_detail_screen_price_float_label),
                currency,
                priceFormatter.format(amount)
        )
    }

    override fun showReservationDetails(card: Card2) {
        checkout_payment_method.setPaymentMethod(card)
    }

    override fun showDates(dayComponent: String, startTimeComponent: String, endTimeComponent: String) {
        checkout_screen_detail_time.text = getString(R.string.up_coming_reservation_same_dates, dayComponent, startTimeComponent, endTimeComponent)
    }

    override fun showBookingInfo(yachtName: String, yachtImage: String?, yachtState: String?) {
        // The image is loaded only when a URL is given; otherwise the view keeps whatever it
        // already shows.
        yachtImage?.let {
            Picasso
                .get()
                .load(yachtImage)
                .into(check_out_image, null)
        }

        checkout_screen_yacht_title.text = yachtName
        // A null state leaves the previous location text in place.
        yachtState?.let { checkout_screen_chart_location.text = yachtState }
    }

    override fun showRequestSuccess(id: Long) {
        trackNewRequest(id)
        // The built stack holds just the success screen, and this activity is not finished here.
        startActivities(TaskStackBuilder.create(this)
                .addNextIntent(Intent(this, SuccessReservationScreen::class.java))
                .intents)
    }

    /**
     * Logs the same request twice: once to the activity's analytics with the id as a Long, and
     * once as a Branch event whose name has its underscores replaced by spaces, so
     * "Request_Reservation" becomes "Request Reservation", with the id as a string.
     */
    private fun trackNewRequest(id: Long) {
        val bundle = Bundle()
        bundle.putLong("copper_opportunity_id", id)
        analytics.logEvent("Request_Reservation", bundle)
        val event = BranchEvent("Request_Reservation".replace("_", " "))
        event.addCustomDataProperty("copper_opportunity_id", id.toString())
        event.logEvent(this)
    }

    override fun showAlreadyPaid() {
        checkout_payment_method.showCryptoPayment()
    }

    override fun showNoCard() {
        checkout_payment_method.showAddBankAccount()
    }


    override fun showError(errorMessage: String) {
        showErrorSnackbar(errorMessage)
    }

    override fun onPayClicked() {
        startActivity(Intent(this, RedeemCreditScreen::class.java))
    }

    override fun onCancelClicked() {
        this.finish()
    }

    override fun showNote(creditName: String) {
        // Once a credit is applied, further taps on the member code action are turned off and the
        // credit's name is shown.
        checkout_member_code_action.isClickable = false
        currentCredit.text = creditName
    }

    /**
     * Formats both dates with the same pattern and maps the duration type to two labels.
     * InclusiveDuration gives "multi_day" and "multi_day", StandardDuration gives "one_day" and
     * "half_day", ArrivalDuration gives "one_day" and "full_day", and any other type gives
     * "one_day" and an empty string.
     */
    override fun bindDetail(details: CheckoutDetails) {
        val formatter = ofPattern("yyyy-MM-dd HH:mm:ss")
        abandonedCartValidator.save(AbandonedCartInfo(
                details.productId,
                details.startDate.format(formatter),
                details.endDate.format(formatter),
                details.guests,
                when (details.duration) {
                    is InclusiveDuration -> "multi_day"
                    else -> "one_day"
                },
                when (details.duration) {
                    is StandardDuration -> "half_day"
                    is ArrivalDuration -> "full_day"
                    is InclusiveDuration -> "multi_day"
                    else -> ""
                }
        ))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.checkout_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the call item, the yacht location from the presenter's detail builder is passed to
        // showCoupon, which dials it. Nothing happens if the yacht or its location is null.
        // Without call permission, the permission is requested instead, and either way the item
        // counts as handled.
        return if (item.itemId == R.id.checkout_call_item) {
            if (hasCallPermission()) {
                (presenter as CheckoutPresenter)
                    .detailBuilder
                    .yacht
                    ?.location
                    ?.let {
                        (presenter.view as CheckoutView?)?.showCoupon(it)
                    }
            } else {
                requestCallPermission()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showLoading() {
        // Only disables the reserve button; in this class it is enabled again in
        // showPaymentMethod.
        checkout_reserve_action.isEnabled = false
    }

    override fun showLoading2() {
        // The base loading behaviour runs first, and then the reserve button shows its own
        // progress.
        super.showLoading2()
        checkout_reserve_action.showProgress()
    }

    override fun hideLoading() {
        // This reverses showLoading2 in the opposite order: the button's progress is cleared
        // before the base loading is hidden.
        checkout_reserve_action.hideProgress()
        super.hideLoading()
    }


    override fun onDestroy() {
        // The product id is read from the presenter before super.onDestroy runs. The work is
        // enqueued through the application context because the request outlives this activity.
        val id = (presenter as CheckoutPresenter).detailBuilder.productId
        // Schedule the cart abandonment check for this yacht
        WorkManager.getInstance(application)
            .enqueue(
                OneTimeWorkRequestBuilder<CartAbandonmentWorker>()
                    .setInputData(
                        workDataOf(
                            "yacht_id" to id,
                            "cart_context" to "checkout"
                        )
                    )
                    .build()
            )
        super.onDestroy()
    }
}

/**
 * The extra key read in onCreate for the duration label. Because it is private at top level, it is
 * visible only inside this file.
 */
private const val EXTRA_TOTAL_LABEL = "total_label"

// Price labels of the breakdown dialog, under the keys CharterDetailsActivity and CheckoutSelectPaymentScreen put them.
private const val DURATION_LENGTH = "DURATION_LENGTH"
private const val SUBTOTAL_AMOUNT_LABEL = "SUBTOTAL_AMOUNT_LABEL"
private const val TAX_LABEL = "TAX_LABEL"
private const val TAX_AMOUNT_LABEL = "TAX_AMOUNT_LABEL"
private const val CREDIT_CARD_FEE_LABEL = "CREDIT_CARD_LABEL"
private const val CREDIT_CARD_FEE_AMOUNT_LABEL = "CREDIT_CARD_AMOUNT_LABEL"
private const val TOTAL_AMOUNT_LABEL = "TOTAL_AMOUNT_LABEL"
