/*
 * Runs the second checkout step, where the user picks a payment method and continues to the final
 * checkout screen. onCreate wires a dependency graph by hand from the application component and
 * installs its fragment factory on the fragment manager before super.onCreate. It then adds the
 * payment-method fragment on first creation only. The continue button loads the current user and
 * sends them either to identity verification or to CheckoutScreen, forwarding the price extras
 * from the starting intent. Between onStart and onStop, a subscription to the stored user data
 * decides whether continue is enabled; onStop clears every subscription.
 */
package com.telbetro.checkout.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import app.analytics.Analytics
import app.checkout.payment.CurrentUserProvider
import app.checkout.payment.PaymentDialogClickListener
import app.data.profile.CreditsStore
import app.di3.AppGraph as AppComponent
import app.di3.AppComponent as AppComponentImpl
import app.payment.di.FilterOption
import app.payment.di.PaymentUseCaseFactory as PaymentViewModelProvider
import app.payment.di.SelectPaymentMethodConfig
import app.payment.di.SelectPaymentMethodFragment
import app.payment.di.PaymentFormFactory as SelectPaymentMethodFragmentProvider
import app.payment.di.module.BankAccountRepositoryFactory
import app.payment.di.module.BankAccountUseCaseFactory
import app.payment.di.module.CheckoutRepositoryFactory
import app.payment.di.module.CheckoutUseCaseFactory
import app.payment.di.module.ComponentFactory
import app.payment.di.module.PaymentFlowFactory
import app.payment.di.module.DispatcherFactory
import app.payment.di.module.PaymentModule
import app.payment.di.module.LocalStorageFactory
import app.payment.di.module.TelbeTroRepositoryFactory
import app.fragment.FragmentFactory as InjectingFragmentFactory
import app.fragment.FragmentFactoryProvider as InjectingFragmentFactoryFactory
import com.facebook.appevents.AppEventsLogger as EventLogger
import ui.extensions.showError
import app.util.trackEvent as logEvent
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.application.TelbeTroApplication
import com.telbetro.checkout.CheckoutScreen
import com.telbetro.checkout.identityverification.IdentityVerificationLandingScreen
import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import dagger.internal.SingleCheck
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CheckoutSelectPaymentScreen : AppCompatActivity(), SelectPaymentMethodFragment.Listener, Analytics {

    /**
     * Lets Analytics callers use this activity as their Context.
     */
    override fun getContext(): Context
        = this

    override fun trackEvent(eventName: String, params: Map<String, String>) {
        logEvent(eventName, params)
    }

    /**
     * Lazy, so the intent is read on first use in onCreate; a missing extra or any value other
     * than the two listed strings gives AllFilter.
     */
    private val filterMode by lazy<FilterOption> {
        when (intent.getStringExtra("filter_mode")) {
            "filter_cards" -> FilterOption.BankFilter
            "filter_banks" -> FilterOption.CardFilter
            else -> FilterOption.AllFilter
        }
    }

    override fun onPaymentMethodAdded() {
    }

    /**
     * The lateinit fields are assigned in onCreate before super.onCreate, and only the later
     * callbacks read them, so they are set by the time those callbacks run.
     */
    lateinit var fragmentFactory: InjectingFragmentFactory
    lateinit var userStore: CreditsStore
    private val disposables = CompositeDisposable()
    lateinit var getUserInteractor: CurrentUserProvider

    /**
     * Toggles the spinner on the continue button itself, separate from the progress_bar view used
     * by the user load.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            findViewById<ProgressButton>(R.id.continueCta).showProgress()
        } else {
            findViewById<ProgressButton>(R.id.continueCta).hideProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent: AppComponent = (application as TelbeTroApplication).applicationComponent
        // This config carries the filter mode into every factory built below, so they all see the
        // same mode.
        val paymentModule = PaymentModule(SelectPaymentMethodConfig(filterMode, true))
        val appComponentImpl = appComponent as AppComponentImpl

        // Dependency graph for the payment method selection
        val paymentFormProvider = DoubleCheck.provider(DispatcherFactory(paymentModule))
        val checkoutRepositoryProvider =
            DoubleCheck.provider(CheckoutRepositoryFactory(paymentModule, appComponentImpl.checkoutApi))
        val bankAccountRepositoryProvider =
            DoubleCheck.provider(BankAccountRepositoryFactory(paymentModule, appComponentImpl.bankAccountApi))
        val bankAccountUseCaseProvider =
            DoubleCheck.provider(BankAccountUseCaseFactory(paymentModule, appComponentImpl.bankAccountApi))
        val checkoutUseCaseProvider =
            DoubleCheck.provider(CheckoutUseCaseFactory(paymentModule, appComponentImpl.checkoutApi))
        val userStoreProvider =
            DoubleCheck.provider(LocalStorageFactory(paymentModule, appComponentImpl.database))
        val paymentFlowProvider = DoubleCheck.provider(ComponentFactory(paymentModule))
        val viewModelProvider = PaymentViewModelProvider(
            paymentFormProvider,
            checkoutUseCaseProvider,
            bankAccountUseCaseProvider,
            bankAccountRepositoryProvider,
            checkoutRepositoryProvider,
            app.api.failure.SessionFactory.Holder.instance,
            appComponentImpl.authenticatorManager,
            userStoreProvider,
            paymentFlowProvider
        )
        val fragmentProvider = SelectPaymentMethodFragmentProvider(viewModelProvider)
        // A one-entry map from fragment class to provider, which the injecting factory looks up to
        // build SelectPaymentMethodFragment with its view model provider.
        val fragmentProviders = MapProviderFactory.builder<Class<out Fragment>, Fragment>(1)
            .put(SelectPaymentMethodFragment::class.java, fragmentProvider)
            .build()
        val fragmentFactoryProvider = SingleCheck.provider(InjectingFragmentFactoryFactory(fragmentProviders))
        val telbeTroRepositoryProvider =
            DoubleCheck.provider(TelbeTroRepositoryFactory(paymentModule, appComponentImpl.telbeTroApi))
        val getUserInteractorProvider = DoubleCheck.provider(
            PaymentFlowFactory(
                paymentModule,
                telbeTroRepositoryProvider,
                appComponentImpl.authenticatorManager
            )
        )
        fragmentFactory = fragmentFactoryProvider.get()
        userStore = userStoreProvider.get()
        getUserInteractor = getUserInteractorProvider.get()

        // Must come before super.onCreate, because that call recreates saved fragments through the
        // manager's factory; set later, a restored fragment would not get its dependencies.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_select_payment)

        val button = findViewById<ProgressButton>(R.id.continueCta)
        // Stays disabled until the onStart subscription has checked the stored payment selection.
        button.isEnabled = false

        setSupportActionBar(findViewById(R.id.toolBar))
        supportActionBar?.apply {
            title = null
        }

        findViewById<Toolbar>(R.id.toolBar).setNavigationIcon(R.drawable.design_back_icon)
        findViewById<Toolbar>(R.id.toolBar).navigationIcon?.setTint(
            ResourcesCompat.getColor(
                resources,
                R.color.colorGrayDark,
                theme
            )
        )
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { onBackPressed() }

        val step = findViewById<TextView>(R.id.step)
        step.text = getString(R.string.check_out_up_step, 2)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()

            // Built through the injecting factory by class name; orEmpty only satisfies the
            // nullable canonicalName type.
            val fragment =
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    SelectPaymentMethodFragment::class.java.canonicalName.orEmpty()
                )

            transaction.add(R.id.paymentFragmentContainer, fragment)
                .commit()
        }


        findViewById<ProgressButton>(R.id.continueCta).setOnClickListener {
            // The user is fetched on the io scheduler and handled on the main thread. doFinally
            // hides the progress bar after success, error or disposal, and disposal includes the
            // clear in onStop.
            disposables.add(getUserInteractor.loadCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE }
                .doFinally { findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE }
                .subscribe({
                    // A null status also fails both checks, so it goes to verification. For
                    // example, "pending" goes to verification, while "processing" may proceed just
                    // like "verified".
                    if ("verified" != it.identityStatus && "processing" != it.identityStatus) {
                        val intent = Intent(this, IdentityVerificationLandingScreen::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else {
                        trackEvent("Proceed_To_Checkout", emptyMap())
                        EventLogger.newLogger(this).logEvent("fb_mobile_add_to_cart")
                        // The qualified this is needed inside apply, where bare this is the new
                        // Intent.
                        val intent = Intent(this@CheckoutSelectPaymentScreen, CheckoutScreen::class.java).apply {
                            // Each forwarded extra that is absent becomes an empty string rather
                            // than null.
                            putExtra("total", this@CheckoutSelectPaymentScreen.intent.getStringExtra("total") ?: "")
                            putExtra("total_label", this@CheckoutSelectPaymentScreen.intent.getStringExtra("total_label") ?: "")
                            putExtra("DURATION_LENGTH", this@CheckoutSelectPaymentScreen.intent.getStringExtra("DURATION_LENGTH") ?: "")
                            putExtra("SUBTOTAL_AMOUNT_LABEL", this@CheckoutSelectPaymentScreen.intent.getStringExtra("SUBTOTAL_AMOUNT_LABEL") ?: "")
                            putExtra("TAX_LABEL", this@CheckoutSelectPaymentScreen.intent.getStringExtra("TAX_LABEL") ?: "")
                            putExtra("TAX_AMOUNT_LABEL", this@CheckoutSelectPaymentScreen.intent.getStringExtra("TAX_AMOUNT_LABEL") ?: "")
                            putExtra("TOTAL_AMOUNT_LABEL", this@CheckoutSelectPaymentScreen.intent.getStringExtra("TOTAL_AMOUNT_LABEL") ?: "")
                            putExtra("CREDIT_CARD_LABEL", this@CheckoutSelectPaymentScreen.intent.getStringExtra("CREDIT_CARD_LABEL") ?: "")
                            putExtra("CREDIT_CARD_AMOUNT_LABEL", this@CheckoutSelectPaymentScreen.intent.getStringExtra("CREDIT_CARD_AMOUNT_LABEL") ?: "")
                            // This assignment replaces any flags set earlier. SINGLE_TOP reuses a
                            // CheckoutScreen that is already on top instead of stacking another.
                            this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        startActivity(intent)
                    }
                }, {
                    // On any load failure the default server error text is shown through the
                    // showError extension on the progress bar.
                    findViewById<ProgressBar>(R.id.progress_bar).showError(
                        resources.getString(R.string.default_server_error_message),
                        assets,
                        0
                    )
                }))
        }
        // These two views show the raw extras; their text is null when the extras are absent.
        findViewById<TextView>(R.id.subTotal).text = intent.getStringExtra("total")
        findViewById<TextView>(R.id.subTotalLabel).text = intent.getStringExtra("total_label")
        // The listener gets this activity's intent, so it can read the same price extras that are
        // forwarded on continue.
        findViewById<LinearLayout>(R.id.detailContainerCta)
            .setOnClickListener(PaymentDialogClickListener(this@CheckoutSelectPaymentScreen, intent))
    }

    override fun onStart() {
        super.onStart()
        /**
         * this method re-configure the enable/disable functionality of "continue" button based on set preferred selections.
         */
        disposables.add(userStore.get()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Crypto wins over the filter. Otherwise the default source must match the mode:
                // with BankFilter a "Card" source leaves continue disabled, and with AllFilter
                // only a source id of 0 disables it.
                findViewById<Button>(R.id.continueCta).isEnabled = when {
                    it.cryptoAsPaymentMethod -> true
                    filterMode is FilterOption.BankFilter -> "BankAccount" == it.defaultPaymentSource.type
                    filterMode is FilterOption.CardFilter -> "Card" == it.defaultPaymentSource.type
                    filterMode is FilterOption.AllFilter -> 0L != it.defaultPaymentSource.id
                    else -> throw NoWhenBranchMatchedException()
                }
            })
    }

    override fun onStop() {
        super.onStop()
        // clear, rather than dispose, keeps the composite usable, so the next onStart can add a
        // new subscription. It also cancels any user load still in flight.
        disposables.clear()
    }

}
