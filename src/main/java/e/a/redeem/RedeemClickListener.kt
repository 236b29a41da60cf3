/*
 * Forwards clicks to the attached redeem view's onRedeemClick; nothing happens while no view is
 * attached.
 */
package e.a.redeem

import android.view.View
import com.telbetro.credits.RedeemCreditScreen

class RedeemClickListener(
    private val screen: RedeemCreditScreen
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (screen.presenter as RedeemCreditsPresenter).view?.onRedeemClick()
    }
}
