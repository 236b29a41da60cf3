/*
 * Screen actions the split-payment presenter drives, from login and update states to split details
 * and opening a saved intent.
 */
package e.a.splitpayment

import android.content.Intent
import app.mvp.view.MvpView

interface SplitPaymentView : MvpView {
    fun showSplitDetails(reservationId: Long, guestId: Long)
    fun showSplitAmount(userId: Long)
    fun showPayableAmount(userId: Long)
    fun showCompleted()
    fun showEmptyState()
    fun showLoginScreen()
    fun openIntent(intent: Intent?, needsLogin: Boolean)
    fun setSplitPaymentEnabled(enabled: Boolean)
}
