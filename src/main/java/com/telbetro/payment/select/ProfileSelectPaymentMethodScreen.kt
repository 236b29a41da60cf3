/*
 * Hosts the payment-method picker in a full-screen activity that slides up on open and down on
 * close. It reads a filter mode from the launching intent and builds the dependency providers for
 * the picker by hand. From those it makes a fragment factory and installs it on the fragment
 * manager before restoring state. The hosted fragment calls back through the listener methods to
 * show progress or to close once a method is added. The add button opens a separate add-payment
 * screen.
 */
package com.telbetro.payment.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.fragment.FragmentFactoryProvider
import app.fragment.FragmentFactory as InjectingFragmentFactory
import app.di3.AppComponent
import app.di3.AppGraph
import app.payment.di.FilterOption
import app.payment.di.SelectPaymentMethodConfig
import app.payment.di.SelectPaymentMethodFragment
import app.payment.di.PaymentFormFactory as SelectPaymentMethodFragmentProvider
import app.payment.di.PaymentUseCaseFactory as SelectPaymentMethodPresenterFactory
import app.payment.di.module.TelbeTroRepositoryFactory as ApiRepositoryFactory
import app.payment.di.module.BankAccountRepositoryFactory
import app.payment.di.module.BankAccountUseCaseFactory
import app.payment.di.module.CheckoutRepositoryFactory
import app.payment.di.module.CheckoutUseCaseFactory
import app.payment.di.module.ComponentFactory
import app.payment.di.module.DispatcherFactory
import app.payment.di.module.LocalStorageFactory
import app.payment.di.module.PaymentFlowFactory
import app.payment.di.module.PaymentModule
import com.telbetro.R
import com.telbetro.application.TelbeTroApplication
import com.telbetro.payment.add.AddPaymentMethodScreen
import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import dagger.internal.SingleCheck
import kotlinx.android.synthetic.main.payment_methods_screen.*

class ProfileSelectPaymentMethodScreen : AppCompatActivity(), SelectPaymentMethodFragment.Listener {

    // Resolved on first use, which is inside onCreate when the intent is already set. An absent or
    // unknown extra gives AllFilter; for example, start(ctx, BankFilter) stores "filter_banks",
    // which maps back to BankFilter.
    private val filterOption: FilterOption by lazy {
        when (intent.getStringExtra(MODE)) {
            FILTER_CARDS -> FilterOption.CardFilter
            FILTER_BANKS -> FilterOption.BankFilter
            else -> FilterOption.AllFilter
        }
    }

    // Assigned in onCreate before super.onCreate runs, so it is set before the fragment manager
    // can need it.
    private lateinit var fragmentFactory: InjectingFragmentFactory

    // Called by the hosted fragment to show or hide the progress indicator on the add button.
    override fun setLoading(loading: Boolean) {
        if (loading) {
            addPaymentMethod.showProgress()
        } else addPaymentMethod.hideProgress()
    }

    // Every exit path plays the slide-down animation: the close button, onPaymentMethodAdded and
    // the system calling finish.
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onPaymentMethodAdded() { finish() }

    companion object {
        private const val MODE = "filter_mode"
        private const val FILTER_CARDS = "filter_cards"
        private const val FILTER_BANKS = "filter_banks"

        /**
         * AllFilter, or any option not matched below, puts no extra, so the filterOption lookup
         * falls to AllFilter on the other side.
         */
        fun start(context: Context, filterOption: FilterOption) {
            val intent = Intent(context, ProfileSelectPaymentMethodScreen::class.java)
            when(filterOption) {
                is FilterOption.CardFilter -> intent.putExtra(MODE, FILTER_CARDS)
                is FilterOption.BankFilter -> intent.putExtra(MODE, FILTER_BANKS)
                else -> Unit
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val applicationComponent: AppGraph =
            (application as TelbeTroApplication).applicationComponent

        // The fragment factory has to be built before super.onCreate restores any fragments
        val paymentModule = PaymentModule(SelectPaymentMethodConfig(filterOption, false))
        val appComponent = applicationComponent as AppComponent
        // DoubleCheck caches the first instance it creates. Each dependency is therefore built
        // once for this activity instance and shared by everything that asks for it.
        val paymentFlowProvider = DoubleCheck.provider(DispatcherFactory(paymentModule))
        val checkoutUseCaseProvider =
            DoubleCheck.provider(CheckoutUseCaseFactory(paymentModule, appComponent.checkoutApi))
        val bankAccountUseCaseProvider =
            DoubleCheck.provider(BankAccountUseCaseFactory(paymentModule, appComponent.bankAccountApi))
        val bankAccountRepositoryProvider =
            DoubleCheck.provider(BankAccountRepositoryFactory(paymentModule, appComponent.bankAccountApi))
        val checkoutRepositoryProvider =
            DoubleCheck.provider(CheckoutRepositoryFactory(paymentModule, appComponent.checkoutApi))
        val localStorageProvider =
            DoubleCheck.provider(LocalStorageFactory(paymentModule, appComponent.database))
        val dispatcherProvider = DoubleCheck.provider(ComponentFactory(paymentModule))
        // The presenter factory receives providers rather than instances, so its dependencies are
        // created when it is invoked.
        val presenterProvider = SelectPaymentMethodPresenterFactory(
            paymentFlowProvider,
            checkoutUseCaseProvider,
            bankAccountUseCaseProvider,
            bankAccountRepositoryProvider,
            checkoutRepositoryProvider,
            app.api.failure.SessionFactory.Holder.instance,
            appComponent.authenticatorManager,
            localStorageProvider,
            dispatcherProvider
        )
        val fragmentProvider = SelectPaymentMethodFragmentProvider(presenterProvider)
        // The map has one entry, keyed by the fragment class. The fragment factory is built from
        // this map.
        val fragmentsProvider = MapProviderFactory.builder<Class<out Fragment>, Fragment>(1)
            .put(SelectPaymentMethodFragment::class.java, fragmentProvider)
            .build()
        // SingleCheck also caches its first result, so get() below returns the same factory on
        // every call.
        val fragmentFactoryProvider = SingleCheck.provider(FragmentFactoryProvider(fragmentsProvider))
        val apiRepositoryProvider =
            DoubleCheck.provider(ApiRepositoryFactory(paymentModule, appComponent.telbeTroApi))
        DoubleCheck.provider(PaymentFlowFactory(paymentModule, apiRepositoryProvider, appComponent.authenticatorManager))

        // Installing the factory on supportFragmentManager means fragments restored in
        // super.onCreate go through it. The instantiate call further down goes through it as well.
        fragmentFactory = fragmentFactoryProvider.get()
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)

        setContentView(R.layout.payment_methods_screen)

        // A new fragment is added only on first creation. After recreation the manager already
        // restored the fragment, and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // canonicalName is nullable in Kotlin, so orEmpty turns a null name into an empty
                // string.
                val fragment =
                    supportFragmentManager.fragmentFactory.instantiate(
                        classLoader,
                        SelectPaymentMethodFragment::class.java.canonicalName.orEmpty()
                    )

                replace(R.id.paymentFragmentContainer, fragment)
            }
        }

        addPaymentMethod.setOnClickListener {
            // The filter is fixed here and does not follow this screen's own filterOption.
            val addFilterOption: FilterOption = FilterOption.AllFilter
            val intent = Intent(this, AddPaymentMethodScreen::class.java)
            intent.putExtra("with_back_navigation", true)
            // SINGLE_TOP reuses an add screen already at the top of the task instead of stacking a
            // second copy.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            when (addFilterOption) {
                is FilterOption.CardFilter -> intent.putExtra(MODE, FILTER_CARDS)
                is FilterOption.BankFilter -> intent.putExtra(MODE, FILTER_BANKS)
                else -> Unit
            }
            startActivity(intent)
        }
        payment_method_screen_close.setOnClickListener { finish() }
    }
}
