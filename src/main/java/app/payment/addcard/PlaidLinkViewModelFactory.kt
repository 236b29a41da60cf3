/*
 * Builds a PlaidLinkPresenter for ViewModelProvider. Its Plaid key source is a
 * RemoteConfigRepository over the configuration API, and its account creator is a
 * BankAccountInteractor over a BankAccountRepository on the bank account API.
 */
package app.payment.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager as SessionRepository
import app.bankaccount.BankAccountRepository
import app.card.BankAccountInteractor
import app.di2.ErrorMessageMapper
import app.remoteconfig.RemoteConfigRepository
import com.telbetro.data.api.BankAccountApi
import com.telbetro.data.api.ConfigurationApi
import io.reactivex.disposables.CompositeDisposable

class PlaidLinkViewModelFactory(private val netWorkErrorHandler: ErrorMessageMapper,
                                private val configurationApi: ConfigurationApi,
                                private val bankAccountApi: BankAccountApi,
                                private val authenticatorManager: SessionRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, and each call creates new repositories and a new CompositeDisposable,
     * sharing only the error mapper and session manager.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlaidLinkPresenter(CompositeDisposable(), netWorkErrorHandler,
                RemoteConfigRepository(configurationApi),
                BankAccountInteractor(BankAccountRepository(bankAccountApi)),
                authenticatorManager) as T
    }

}
