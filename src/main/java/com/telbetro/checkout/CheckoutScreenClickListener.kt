/*
 * Routes taps on the checkout screen's reserve button, detail area and terms disclaimer by an
 * integer action code given at construction. Each code either drives the screen's presenter or
 * opens the terms screen.
 */
package com.telbetro.checkout

import android.view.View

import app.checkout3.CheckoutPresenter
import app.checkout3.CheckoutPriceObserver
import app.checkout3.CheckoutView
import app.checkout.details.CheckoutDetails

import com.telbetro.tos.TosScreen

class CheckoutScreenClickListener(private val action: Int, private val screen: CheckoutScreen) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Shows progress first, then runs the reservation use case with a price observer bound
            // to the presenter and a CheckoutDetails built from its detail builder.
            SHOW_RESERVE_ACTION -> {
                (screen.presenter as CheckoutPresenter).let {
                    (it.view as CheckoutView?)?.showLoading2()
                    it.reservationUseCase.run(CheckoutPriceObserver(it), CheckoutDetails(it.detailBuilder))
                }
            }
            // Passes null because showSuggestions builds the price dialog only from intent extras.
            SHOW_DETAIL_ACTION -> ((screen.presenter as CheckoutPresenter).view as CheckoutView?)?.showSuggestions(null)
            SHOW_TOS -> TosScreen.start(screen)
        }
    }

    /**
     * Action codes passed to the constructor; any other value makes a tap do nothing.
     */
    companion object {
        const val SHOW_RESERVE_ACTION = 0
        const val SHOW_DETAIL_ACTION = 1
        const val SHOW_TOS = 2
    }
}
