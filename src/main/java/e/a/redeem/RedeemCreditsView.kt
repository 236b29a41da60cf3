/*
 * Callbacks that the redeem presenter and its observers use to drive the credit redemption screen.
 */
package e.a.redeem

import app.credits.RedeemedCredits
import app.mvp.view.MvpView

interface RedeemCreditsView : MvpView {

    fun showError(message: String)

    fun showCredits(credit: RedeemedCredits)

    fun showLoading()

    fun hideLoading()

    fun onRedeemClick()
}
