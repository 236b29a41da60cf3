/*
 * Shows how to pay a charge in a cryptocurrency and switches to an expired layout when the payment
 * window has passed. onCreate reads the price, expiry and charge amount from intent extras. It
 * fills the title, icon, price and address with copy buttons only when a price is present. It then
 * either starts a countdown or calls showExpiredState straight away. Every view lookup goes
 * through findCachedView, which remembers each result by id.
 */
package com.telbetro.checkout.cryptopayment.paymentdetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton

import app.base.ResourceIds
import app.crypto.CryptoPrice
import app.payment.countdown.CryptoCountdownTimer

import app.util.ViewUtils

import java.util.Date
import java.util.HashMap

class CryptoPaymentDetailScreen : AppCompatActivity() {

    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById.
     */
    private val viewCache = HashMap<Int, View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.crypto_payment_detail_screen)

        // init
        val cryptoPrice = intent.extras?.getSerializable("crypto_price_extra") as CryptoPrice?
        val expiresAt = intent.extras?.getString("crypto_expires_at_extra")
        // The raw charge amount is shown as text and also passed to both copy listeners.
        val chargeAmount = intent.extras?.getString("charge_amount")

        // Without a price extra, none of these views are filled or given listeners, but the expiry
        // handling below still runs.
        if (cryptoPrice != null) {
            (findCachedView(ResourceIds.crypto_payment_detail_close) as ImageView).setOnClickListener({
                finish()
            })

            // title
            (findCachedView(ResourceIds.crypto_payment_detail_title) as TextView).setText(
                resources.getString(R.string.crypto_payment_detail_pay_with, cryptoPrice.label)
            )

            // icon
            ViewUtils.loadImage(
                findCachedView(ResourceIds.crypto_payment_detail_crypto_icon) as ImageView,
                this,
                cryptoPrice.iconUrl ?: ""
            )

            // price
            val priceToCopy = "~ ${cryptoPrice.amountFormatted} ${cryptoPrice.currency}"
            (findCachedView(ResourceIds.crypto_payment_detail_price) as TextView).setText(priceToCopy)
            (findCachedView(ResourceIds.crypto_payment_detail_price_copy) as ImageView).setOnClickListener(
                PriceCopyListener(priceToCopy, this, chargeAmount)
            )

            // address
            val addressToCopy = cryptoPrice.address ?: ""
            (findCachedView(ResourceIds.crypto_payment_detail_address) as TextView).setText(addressToCopy)
            (findCachedView(ResourceIds.crypto_payment_detail_no_crypto_amount) as TextView).setText(chargeAmount)
            (findCachedView(ResourceIds.crypto_payment_detail_address_copy) as ProgressButton).setOnClickListener(
                AddressCopyListener(addressToCopy, this, chargeAmount)
            )
        }

        // expiresAt is read as whole seconds since the epoch; text that is not a number makes
        // toLong throw.
        if (expiresAt != null && expiresAt.isNotEmpty()) {
            // Seconds are converted to milliseconds before subtracting the current time. For
            // example, an expiry 90 seconds ahead gives timeToLive = 90,000 ms.
            val timeToLive = expiresAt.toLong() * 1000 - Date().time

            if (timeToLive > 0) {
                // The remaining milliseconds are passed twice, together with a one-second
                // interval, and the screen is handed to the timer.
                val timer = CryptoCountdownTimer(this, timeToLive, timeToLive, 1000L)
                timer.start()
            } else {
                // An expiry at or before now skips the timer and shows the expired layout
                // immediately.
                showExpiredState()
            }
        }
    }

    /**
     * Replaces the payment view with its expired form. It turns the timer background red, shows
     * "--:--", swaps the title and action text, and hides the subtitle, price, charge amount and
     * address. It then reveals the expired buttons: refresh (action 0) and contact broker (action
     * 1).
     */
    fun showExpiredState() {
        // update the payment timer
        (findCachedView(ResourceIds.crypto_payment_detail_timer) as LinearLayout).setBackgroundColor(
            resources.getColor(R.color.colorRed)
        )

        (findCachedView(ResourceIds.crypto_payment_detail_time) as TextView).setText("--:--")

        (findCachedView(ResourceIds.crypto_payment_detail_title) as TextView).setText(
            resources.getString(R.string.crypto_payment_detail_expires_title)
        )

        // Each cast assumes the id exists in this layout with that view type; a missing view makes
        // the cast throw.
        ViewUtils.hide(findCachedView(ResourceIds.crypto_payment_detail_subtitle) as TextView)

        // update bottom content
        ViewUtils.hide(findCachedView(ResourceIds.crypto_payment_detail_charter_price_label) as TextView)
        ViewUtils.hide(findCachedView(ResourceIds.crypto_payment_detail_charter_price_container) as LinearLayout)
        ViewUtils.hide(findCachedView(ResourceIds.crypto_payment_detail_no_crypto_amount) as TextView)

        (findCachedView(ResourceIds.crypto_payment_detail_action_steps) as TextView).setText(
            resources.getString(R.string.crypto_payment_detail_expires_action_required_steps)
        )

        // address
        ViewUtils.hide(findCachedView(ResourceIds.crypto_payment_detail_address_container) as LinearLayout)
        ViewUtils.show(findCachedView(ResourceIds.crypto_payment_detail_expired_buttons) as LinearLayout)
        ViewUtils.hide(findCachedView(ResourceIds.crypto_payment_detail_address_copy) as ProgressButton)
        (findCachedView(ResourceIds.crypto_payment_detail_refresh_wallet) as ProgressButton).setOnClickListener(
                ButtonClickListener(0, this))
        (findCachedView(ResourceIds.crypto_payment_detail_contact_broker) as ProgressButton).setOnClickListener(
                ButtonClickListener(1, this))

    }

    /**
     * A stored null is not treated as a hit, so an id missing from the layout is looked up again
     * on each call.
     */
    fun findCachedView(viewId: Int) : View? {
        return viewCache[viewId] ?: findViewById<View>(viewId).also {
            viewCache[viewId] = it
        }
    }
}
