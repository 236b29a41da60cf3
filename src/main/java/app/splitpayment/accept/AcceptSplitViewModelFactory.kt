/*
 * Builds AcceptSplitViewModel for ViewModelProvider from the injected disposable container, error
 * mapper, split repository and session.
 */
package app.splitpayment.accept

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager as SessionRepository
import app.di2.ErrorMessageMapper
import e.a.x.split.SplitRepository
import io.reactivex.disposables.CompositeDisposable

class AcceptSplitViewModelFactory(
    private val compositeDisposable: CompositeDisposable,
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val splitPaymentRepository: SplitRepository,
    private val authenticatorManager: SessionRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // An AcceptSplitViewModel is returned through an unchecked cast whatever class is
        // requested, so this factory fits only that view model.
        return AcceptSplitViewModel(
            compositeDisposable,
            netWorkErrorHandler,
            splitPaymentRepository,
            authenticatorManager
        ) as T
    }
}
