package app.login.email

import app.mvp.view.MvpView

interface EmailLoginView : MvpView {

  fun showLoading2()

  /** Loading shown on the screen and on its sign-in button. */
  fun showLoading()

  fun hideLoading()

  fun showError(errorMessage: String)

  fun navigateToAccountUpdate(userId: Long)

  fun navigateToForgotPassword()

  fun showSplitPayment(reservationId: Long, splitGuestId: Long)

  /**
   * Also called after a split-guest load error, so it covers failed loads too.
   */
  fun onSplitPaymentsEmpty()

  fun navigateToConfirmEmail(userId: Long)

  fun onUserSignedIn(userId: Long, email: String)

}
