/*
 * Forwards a tap to the checkout screen's attached view as a cancel; with no view attached,
 * nothing happens.
 */
package app.checkout3

import android.view.View
import com.telbetro.checkout.CheckoutScreen

class BackClickListener(private val screen: CheckoutScreen) : View.OnClickListener {
    override fun onClick(view: View?) {
        screen.presenter.getView()?.onCancelClicked()
    }


}
