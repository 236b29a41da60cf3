/*
 * Backs the payment-methods screen: it loads the user's payment methods into a LiveData list and
 * makes a chosen card or bank account the default, or removes it. The list load starts only on the
 * first read of lazyPaymentMethods. It reads userStore on the io scheduler, maps the result with
 * PaymentMethodMapper and delivers it through ListConsumer, both built with this ViewModel. The
 * two update calls share the hasPendingUpdate flag, so only one backend change runs at a time.
 * Each one calls its controller, then edits and saves the current session, then posts a
 * PaymentMethodAction with a null failure on success or a mapped failure on error.
 */
package app.payment.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.SessionManager as SessionRepository
import app.failure.FailureHandler
import app.base3.ActionLiveData
import app.base3.DisposableViewModel
import app.card.BankAccountController
import app.card.BankAccountViewModel
import app.card.CardController
import app.card.CardViewModel
import app.data.profile.CreditsStore
import app.list.adapter.DiffItem
import app.data.profile.DefaultPaymentSource
import app.payment.methods.list.PaymentMethodConstruct
import app.payment.methods.list.PaymentMethodType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PaymentMethodsViewModel(
    compositeDisposable: CompositeDisposable,
    private val setDefaultCardUseCase: CardController,
    private val setDefaultBankAccountUseCase: BankAccountController,
    private val removeBankAccountUseCase: BankAccountViewModel,
    private val removeCardUseCase: CardViewModel,
    @JvmField
    internal val failureHandler: FailureHandler,
    @JvmField
    internal val authenticatorManager: SessionRepository,
    private val userStore: CreditsStore,
    private val screenConfig: SelectPaymentMethodConfig
) : DisposableViewModel(compositeDisposable) {

    private val selectionState: PaymentMethodUtil = PaymentMethodUtil()

    /**
     * Set to true before a select or remove request starts and reset in both its success and error
     * callbacks; while it is true, both update methods return at once without posting any action.
     */
    @JvmField
    var hasPendingUpdate: Boolean = false

    /**
     * The kinds of payment method this list shows.
     */
    val filterOption: FilterOption
        get() = screenConfig.filterOption

    //region Output
    @JvmField
    internal val selectionSubject = ActionLiveData<PaymentMethodAction>()

    val selectionStream: LiveData<PaymentMethodAction> = selectionSubject

    val paymentMethods: MutableLiveData<List<DiffItem>> = MutableLiveData()

    /**
     * The subscription is made once, when value is first read, and is tied to the ViewModel's
     * CompositeDisposable; each later read returns the same paymentMethods instance.
     */
    val lazyPaymentMethods: Lazy<MutableLiveData<List<DiffItem>>> = lazy {
        addDisposable(
            userStore.get()
                .subscribeOn(Schedulers.io())
                .map(PaymentMethodMapper(this@PaymentMethodsViewModel))
                .subscribe(ListConsumer(this@PaymentMethodsViewModel))
        )
        paymentMethods
    }
    //endregion
    /**
     * Makes the chosen card or bank account the user's default payment source on the backend, then
     * in the stored session (which refreshes the list); the outcome goes to selectionStream.
     */
    fun selectPaymentMethod(construct: PaymentMethodConstruct) {
        // Tapping the method that is already the default, or tapping while another update is in
        // flight, does nothing and emits no action.
        if (construct.selected || hasPendingUpdate) return
        hasPendingUpdate = true
        // Only BankAccountType takes the bank-account path; every other type, CryptoType included,
        // is sent to the card repository.
        val isBankAccount = construct.type is PaymentMethodType.BankAccountType
        val request = if (isBankAccount) setDefaultBankAccountUseCase.bankAccountRepository.setBankAccountAsDefault(construct.id)
        else setDefaultCardUseCase.cardRepository.setDefaultCard(construct.id)
        addDisposable(
            request.subscribeOn(Schedulers.io()).subscribe({ message ->
                val session = authenticatorManager.currentSession
                // The in-memory session is changed in place: the crypto flag is cleared and the
                // default is recorded by id with the type string "BankAccount" or "Card".
                session.user.cryptoAsPaymentMethod = false
                session.user.defaultPaymentSource = DefaultPaymentSource(construct.id, if (isBankAccount) "BankAccount" else "Card")
                // The save result is not awaited: a save error is only recorded to Crashlytics,
                // and the success action below is posted either way.
                addDisposable(
                    authenticatorManager.sessionSource.saveSession(session)
                        .subscribe({}, FirebaseCrashlytics.getInstance()::recordException)
                )
                hasPendingUpdate = false
                // postValue is used because there is no observeOn, so this callback may run off
                // the main thread; the null first argument marks success and the backend message
                // is passed along.
                selectionSubject.postValue(PaymentMethodAction.SetDefault(null, message))
            }, { error ->
                hasPendingUpdate = false
                // The raw error is turned into the screen's failure model by failureHandler before
                // it is posted.
                selectionSubject.postValue(PaymentMethodAction.SetDefault(failureHandler.map(error)))
            })
        )
    }

    /**
     * Removes the card or bank account on the backend, then from the stored session (which
     * refreshes the list); the outcome goes to selectionStream.
     */
    fun removePaymentMethod(construct: PaymentMethodConstruct) {
        // Unlike selection, this does not check construct.selected, so the current default can be
        // removed.
        if (hasPendingUpdate) return
        hasPendingUpdate = true
        val isBankAccount = construct.type is PaymentMethodType.BankAccountType
        val request = if (isBankAccount) removeBankAccountUseCase.bankAccountRepository.deleteBankAccount(construct.id)
        else removeCardUseCase.cardRepository.removeCard(construct.id)
        addDisposable(
            request.subscribeOn(Schedulers.io()).subscribe({
                val session = authenticatorManager.currentSession
                // Every entry whose id matches is removed from the session's list in place, before
                // the session is saved.
                if (isBankAccount) (session.user.bankAccounts as MutableList).removeAll { it.id == construct.id }
                else (session.user.cards as MutableList).removeAll { it.id == construct.id }
                addDisposable(
                    authenticatorManager.sessionSource.saveSession(session)
                        .subscribe({}, FirebaseCrashlytics.getInstance()::recordException)
                )
                hasPendingUpdate = false
                selectionSubject.postValue(PaymentMethodAction.Remove(null))
            }, { error ->
                hasPendingUpdate = false
                selectionSubject.postValue(PaymentMethodAction.Remove(failureHandler.map(error)))
            })
        )
    }
}
