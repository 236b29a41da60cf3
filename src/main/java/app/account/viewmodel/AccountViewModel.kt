/*
 * Chooses a PaymentSource subtype from the signed-in user's stored length unit and lets the user
 * change that unit through the account use case. The choice is made once at construction from the
 * current session, and again from each successful update response. updateAccount replaces and
 * saves the session on success, tracks progress in loading, and turns failures into text on
 * errorMessage.
 */
package app.account.viewmodel

import app.base3.ActionLiveData
import app.base3.NetworkViewModel
import app.auth2.SessionManager as AuthenticatorManager
import app.di2.ErrorMessageMapper
import e.a.x.account.UpdateAccountUseCase
import e.a.x.account.UpdateAccountUser
import app.data.profile.CreditPaymentSource
import app.data.profile.PaymentSource
import app.data.profile.WalletPaymentSource
import app.session.Session
import java.util.Locale
import androidx.lifecycle.MutableLiveData

class AccountViewModel(
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    networkErrorHandler: ErrorMessageMapper,
    val authenticatorManager: AuthenticatorManager,
    private val updateAccountUserUseCase: UpdateAccountUseCase
) : NetworkViewModel(compositeDisposable, networkErrorHandler) {

  val displayState: MutableLiveData<PaymentSource> = MutableLiveData()
  private var _loading: Boolean = false
  /**
   * True from the moment an update is subscribed until it succeeds, fails or is disposed; it is a
   * plain field, so observers are not notified when it changes.
   */
  val loading get() = _loading
  val errorMessage = ActionLiveData<String>()

  init {
    // Without a stored unit, UK and US locales use feet, all others metres
    val measurement = if ((authenticatorManager.currentSession?.user?.longitudeUnit ?: when (Locale.getDefault()) {
        Locale.UK, Locale.US -> "ft"
        else -> "m"
    }) == "m") {
      WalletPaymentSource()
    } else {
      CreditPaymentSource()
    }
    displayState.postValue(measurement)
  }

  fun updateAccount(longitudeUnit: String) {
    // Without a current session the update is sent for user id 0. No observeOn follows, so the
    // callbacks below run on the io scheduler, which is why results are posted rather than set.
    addDisposable(updateAccountUserUseCase.updateAccount(authenticatorManager.currentSession?.user?.id ?: 0L, UpdateAccountUser(longitudeUnit = longitudeUnit))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe { _loading = true }
        .doFinally { _loading = false }
        .subscribe({
          val session = Session(it)
          authenticatorManager.currentSession = session
          // Persist the new session; failures go to the crash reporter
          io.reactivex.internal.disposables.DisposableHelper.isDisposed(authenticatorManager.sessionSource.saveSession(session).subscribe({ }, com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()::recordException) as io.reactivex.internal.observers.CallbackCompletableObserver)
          // Same rule as in init but read from the response: a response unit of "ft" gives
          // CreditPaymentSource, and "m" gives WalletPaymentSource.
          val measurement =
              if ((it?.longitudeUnit ?: when (Locale.getDefault()) {
                    Locale.UK, Locale.US -> "ft"
                    else -> "m"
                  }) == "m") {
                WalletPaymentSource()
              } else {
                CreditPaymentSource()
              }
          displayState.postValue(measurement)
        }, {
          errorMessage.postValue(getErrorMessage(it))
        }))
  }
}
