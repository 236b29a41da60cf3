/*
 * Runs the Plaid Link bank-account flow. On construction it fetches the Plaid key and environment
 * and publishes a Link URL for the WebView. createPaymentMethod then turns the account details
 * Link returns into a saved bank account. Both requests report failures through the shared
 * errorMessage, and a created account also updates and saves the current session.
 */
package app.payment.addcard

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth2.NoOpCompletionJ
import app.auth2.SessionManager as SessionRepository
import app.base3.ActionLiveData
import app.base3.NetworkViewModel
import app.card.BankAccountInteractor
import app.card.CreateBankAccountInfo
import app.data.profile.DefaultPaymentSource
import app.di2.ErrorMessageMapper
import app.plaid.interactor.GetPlaidKeyInteractor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PlaidLinkPresenter(compositeDisposable: CompositeDisposable, netWorkErrorHandler: ErrorMessageMapper, getPlaidKeyInteractor: GetPlaidKeyInteractor, private val createPaymentMethodUseCase: BankAccountInteractor, private val authenticatorManager: SessionRepository) : NetworkViewModel(compositeDisposable, netWorkErrorHandler) {

    val plaidLinkUrl: ActionLiveData<String> = ActionLiveData()
    /**
     * Carries mapped error text from either request; createPaymentMethod posts an empty string
     * here on success.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    init {
        // With no observeOn, the callback runs on an io thread, which is why results are delivered
        // with postValue rather than setValue.
        addDisposable(getPlaidKeyInteractor.fetchRemoteConfig()
                .subscribeOn(Schedulers.io())
                .subscribe { result, error ->

                    result?.let {
                        val plaidLinkOptions = mapOf("key" to it.key,
                                "product" to "auth",
                                "apiVersion" to "v2",
                                "env" to it.env,
                                "clientName" to "Harborline",
                                "selectAccount" to "true",
                                "webhook" to "http://requestb.in",
                                "baseUrl" to "https://cdn.plaid.com/link/v2/stable/link.html")
                        // For example, the stable Link page gains isWebview=true and
                        // isMobile=true, then key, product=auth, apiVersion=v2, env and the
                        // remaining options in map order, since mapOf keeps insertion order.
                        val uriBuilder = Uri.parse(plaidLinkOptions["baseUrl"]).buildUpon()
                                .appendQueryParameter("isWebview", "true")
                                .appendQueryParameter("isMobile", "true")
                        // baseUrl is skipped because it is the address being built, not an option.
                        plaidLinkOptions
                                .filterKeys { name -> name != "baseUrl" }
                                .forEach { name, value -> uriBuilder.appendQueryParameter(name, value) }
                        val uri = uriBuilder.build()
                        plaidLinkUrl.postValue(uri.toString())
                    }

                    error?.let {
                        errorMessage.postValue(getErrorMessage(it))
                    }
                })
    }

    /**
     * Hands the subscription to this view model, which disposes it when cleared.
     */
    private fun io.reactivex.disposables.Disposable.disposedBy() = addDisposable(this)

    fun createPaymentMethod(accountDetails: Map<String, String>) {
        // Any key missing from the map becomes an empty string instead of failing early.
        val request = CreateBankAccountInfo(accountDetails["institution_name"] ?: "",
                accountDetails["account_mask"] ?:"",
                accountDetails["public_token"] ?:"",
                accountDetails["account_id"] ?:"")
        addDisposable(createPaymentMethodUseCase.createBankAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, error ->

                    result?.let {
                        (authenticatorManager.currentSession.user.bankAccounts as MutableList).add(it)
                        // The new account is appended to the in-memory user and made its default
                        // payment source, typed BankAccount, before the session is saved.
                        authenticatorManager.currentSession.user.setDefaultPaymentSource(DefaultPaymentSource(it.id, "BankAccount"))
                        // The save is fire-and-forget: failures are only recorded to Crashlytics,
                        // and its subscription joins this view model's disposables.
                        authenticatorManager.sessionSource.saveSession(authenticatorManager.currentSession).subscribe(NoOpCompletionJ.INSTANCE, FirebaseCrashlytics.getInstance()::recordException).disposedBy()
                        errorMessage.postValue("")
                    }

                    error?.let {
                        errorMessage.postValue(getErrorMessage(it))
                    }
                })
    }
}
