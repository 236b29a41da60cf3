/*
 * Shows the crypto charge for one reservation and lets the user pick a coin price to pay with. On
 * first creation, onCreate asks the view model's repository for the charge on an IO thread. The
 * screen is then driven by viewModel.liveState, whose observer toggles the spinner, fills the
 * amount label and hands the prices to CryptoPaymentAdapter. Tapping a price opens
 * CryptoPaymentDetailScreen through resultLauncher. A matching result from that screen starts a
 * refresh of the same reservation's charge. The reservation and conversation ids come from the
 * extras written by start.
 */
package com.telbetro.checkout.cryptopayment.selectcrypto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.extensions.showMessage
import com.telbetro.R
import com.telbetro.application.TelbeTroApplication
import com.telbetro.checkout.cryptopayment.paymentdetail.CryptoPaymentDetailScreen
import com.telbetro.di.DaggerAppComponent
import dagger.internal.DoubleCheck
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import app.checkout.api.*
import kotlinx.android.synthetic.main.select_crypto_payment_screen.*

class SelectCryptoPaymentScreen : AppCompatActivity() {

    // PaymentViewModelFactory creates this lazily on first access. It is kept across configuration
    // changes, so the charge loaded on first creation is still there after a rotation.
    private val viewModel: PaymentViewModel by viewModels { PaymentViewModelFactory(this) }
    lateinit var viewModelProvider: Provider<*>

    // Registered in a property initializer because registerForActivityResult must be called before
    // the activity is started. The detail screen opened from the adapter click reports back here.
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 2222 with an "is_refresh" extra asks for the charge to be reloaded
        if (it.resultCode == 2222) {
            // Both the result code and the extra must match. Any other result, such as a back
            // press with its cancelled code, changes nothing.
            if(it.data != null && it.data!!.hasExtra("is_refresh")){
                // Reads the id from this screen's own launch intent, not from the returned data. A
                // missing extra gives 0.
                val reservationId = intent.getLongExtra("reservation_id_extra", 0)

                val paymentViewModel = viewModel
                // Uses the same threading as the first load in onCreate: the request runs on
                // Schedulers.io(), callbacks arrive on the main thread, and start and finish hooks
                // wrap the request.
                val disposable = paymentViewModel.restReservationRepository.refreshCryptoCharge(reservationId, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ChargeStartConsumer(paymentViewModel))
                    .doFinally(HideLoadingAction(paymentViewModel))
                    .subscribe(ChargeSuccessConsumer(paymentViewModel), ChargeFailureConsumer(paymentViewModel))
                // Like the first load, the subscription is stored with the view model rather than
                // with the activity.
                paymentViewModel.addDisposable(disposable)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (application as TelbeTroApplication).applicationComponent as DaggerAppComponent
        viewModelProvider = StateProvider(
            DoubleCheck.provider(AnalyticsFactory.InstanceHolder.instance),
            CheckoutRepositoryProvider(
                appComponent.checkoutApiProvider,
                appComponent.authenticatorManager,
                appComponent.attributesDtoProvider
            )
        )

        setContentView(R.layout.select_crypto_payment_screen)

        val reservationId = intent.getLongExtra("reservation_id_extra", 0)
        val conversationId = intent.getLongExtra("conversation_id_extra", 0)

        // Runs only on first creation. After a recreation the retained view model and the LiveData
        // observer below redeliver the last state instead of fetching again.
        if (savedInstanceState == null) {
            val paymentViewModel = viewModel
            val disposable = paymentViewModel.restReservationRepository.getCryptoCharge(reservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer(paymentViewModel))
                .doFinally(StopLoadingAction(paymentViewModel))
                .subscribe(PaymentSuccessConsumer(paymentViewModel), PaymentErrorConsumer(paymentViewModel))
            paymentViewModel.addDisposable(disposable)
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        select_crypto_payment_screen_recycler_view.layoutManager = layoutManager

        val cryptoPaymentAdapter = CryptoPaymentAdapter {
            val intent = Intent(this, CryptoPaymentDetailScreen::class.java)
            val b = Bundle()
            b.putSerializable("crypto_price_extra", it)
            // Reads the expiry from the current state as a CryptoCharge, the state that filled the
            // list. A null expires_at is sent as an empty string.
            b.putString("crypto_expires_at_extra", (viewModel.liveState.value as PaymentState.CryptoCharge).cryptoCharge.expires_at ?: "")
            b.putLong("conversation_id", conversationId)
            // Currency and percent are joined without a separator, so "$" and 10 give "$10".
            b.putString("charge_amount", "${viewModel.currency}${viewModel.percent}")
            intent.putExtras(b)
            // Launching through resultLauncher instead of startActivity is what sends the detail
            // screen's result to the refresh callback.
            resultLauncher.launch(intent)
        }

        select_crypto_payment_screen_close.setOnClickListener {
            finish()
        }

        select_crypto_payment_screen_recycler_view.adapter = cryptoPaymentAdapter

        // Observed with the activity as lifecycle owner, so updates arrive only while the screen
        // is at least started. Any state not listed in the when is ignored.
        viewModel.liveState.observe(this) {
            when (it) {
                is PaymentState.ShowLoading -> {
                    select_crypto_payment_screen_loading.visibility = if (it.show) View.VISIBLE else View.GONE
                }
                is PaymentState.CryptoCharge -> {
                    // Divides charge_amount by 100, so 12500 gives 125. A null amount stays null
                    // through the safe call.
                    val decimals = it.cryptoCharge.charge_amount?.div(100)
                    val currencySymbol = it.cryptoCharge.currency_symbol
                    select_crypto_payment_screen_amount.text = " $currencySymbol$decimals "
                    // When prices is null, the list keeps its previous items.
                    it.cryptoCharge.prices?.let {
                        cryptoPaymentAdapter.items = it
                        // Rebinds everything, since the whole list is replaced.
                        cryptoPaymentAdapter.notifyDataSetChanged()
                    }
                }
                is PaymentState.EmptyState -> {
                    select_crypto_payment_screen_loading.showMessage(resources.getString(R.string.default_server_error_message), assets, 0)
                }
            }
        }
    }

    companion object {
        /**
         * The extras written here are what onCreate and the refresh callback read for the ids.
         * Both ids default to 0 when absent.
         */
        fun start(context: Context, reservationId: Long, conversationId: Long) {
            val starter = Intent(context, SelectCryptoPaymentScreen::class.java)
            starter.putExtra("reservation_id_extra", reservationId)
            starter.putExtra("conversation_id_extra", conversationId)
            context.startActivity(starter)
        }
    }
}
