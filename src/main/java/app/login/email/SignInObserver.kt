/*
 * Handles the sign-in result for the email login presenter. A failure hides loading and shows the
 * mapped error message. A success records the user in both session managers and tells the view,
 * then picks the next screen from the stored session. The split guest request is added to the
 * presenter's disposables, so detaching the view stops it.
 */
package app.login.email

import app.data.api.UserProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class SignInObserver(internal val presenter: EmailLoginPresenter) :
    DisposableSingleObserver<UserProfile>() {

  override fun onError(e: Throwable) {
    presenter.view?.hideLoading()
    presenter.view?.showError(presenter.netWorkErrorHandler.toUserMessage(e))
  }

  override fun onSuccess(user: UserProfile) {
    presenter.thirdPartyUserAuthenticator.login(user)
    // This must run before the checks below, which read currentSession.
    presenter.authenticatorManager.setSession(user)
    presenter.view?.hideLoading()
    presenter.view?.onUserSignedIn(user.id, user.email)
    // An inactive session confirms its e-mail, one needing an update goes to account update; otherwise split
    // guests load on io and arrive on the main thread.
    when {
      presenter.authenticatorManager.currentSession.isInactive() -> presenter.view?.navigateToConfirmEmail(
          user.id)
      presenter.authenticatorManager.currentSession.needsAccountUpdate() ->
        presenter.view?.navigateToAccountUpdate(user.id)
      else -> {
        presenter.disposables.add(presenter.splitPaymentRepository.getSplitGuests(user.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplitPaymentHandler(this), LoginErrorHandler(this)))
      }
    }
  }

}
