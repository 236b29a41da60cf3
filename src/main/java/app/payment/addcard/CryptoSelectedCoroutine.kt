package app.payment.addcard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/**
 * Makes crypto the user's payment method: the session's user is marked, the session is saved
 * (failures go to Crashlytics, as elsewhere), and cryptoSelected tells the screen.
 */
fun CryptoSelectedCoroutine(viewModel: AddPaymentMethodViewModel): suspend CoroutineScope.() -> Unit = {
    val authenticatorManager = viewModel.authenticatorManager
    val session = authenticatorManager.currentSession
    session.user.cryptoAsPaymentMethod = true
    viewModel.addDisposable(
        authenticatorManager.sessionSource.saveSession(session)
            .subscribe({}, FirebaseCrashlytics.getInstance()::recordException)
    )
    viewModel.cryptoSelected.postValue(Unit)
}
