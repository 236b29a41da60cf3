/*
 * Loads one split-payment guest for a reservation and lets the user accept or decline that split,
 * showing every result through the view model's LiveData and the observer classes built around
 * this activity. onCreate reads the reservation and split ids from the intent and fetches the
 * guest once on a fresh start. It then attaches one observer per view-model state and wires the
 * decline and see-reservation buttons. onStart subscribes to accept clicks and to confirmed
 * declines, and each repository call runs on the io scheduler. Its result goes to a consumer
 * object that holds the view model.
 */
package com.telbetro.split.payment.accept

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.TaskStackBuilder
import app.base.ResourceIds
import app.base3.BaseViewModelActivity
import app.dialog.PublishClickListener
import app.splitpayment.accept.AcceptResultObserver
import app.splitpayment.accept.AcceptSplitLoadedConsumer
import app.splitpayment.accept.AcceptSplitResultConsumer
import app.splitpayment.accept.AcceptSplitViewModel
import app.splitpayment.accept.AcceptSplitViewModelFactory
import app.splitpayment.accept.AcceptStateObserver
import app.splitpayment.accept.BankAccountObserver
import app.splitpayment.accept.DeclineResultConsumer
import app.splitpayment.accept.DeclineStateObserver
import app.splitpayment.accept.LoadingFinishAction
import app.splitpayment.accept.LoadingStartConsumer
import app.splitpayment.accept.PaymentMethodObserver
import app.splitpayment.accept.PaymentMethodStateObserver
import app.splitpayment.accept.ProgressObserver
import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import com.telbetro.reservations.detail.ReservationDetailScreen
import com.telbetro.widgets.LoadingButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AcceptSplitPaymentScreen : BaseViewModelActivity<AcceptSplitViewModel, AcceptSplitViewModelFactory>() {

    /**
     * Both ids are read from the launching intent in onCreate; a missing extra leaves 0, which is
     * then passed to the repository unchanged.
     */
    private var reservationId: Long = 0
    private var splitId: Long = 0

    companion object {
        /**
         * Puts the ids under the same keys onCreate reads, and starts through TaskStackBuilder,
         * which opens the screen in a new, cleared task instead of on top of the caller's back
         * stack.
         */
        fun startScreen(context: Activity, reservationId: Long, splitId: Long) {
            val intent = Intent(context, AcceptSplitPaymentScreen::class.java)
                .putExtra("reservation_id", reservationId)
                .putExtra("split_id", splitId)
            TaskStackBuilder.create(context)
                .addNextIntent(intent)
                .startActivities()
        }
    }

    override val screenName: String get() {
        return getString(R.string.analytics_accept_split_payment_screen)
    }

    /**
     * Connects the decline dialog to the subscription made in onStart; a PublishSubject keeps no
     * value, so only emissions made while that subscription is live start a decline.
     */
    private val declineSplitPublisher = PublishSubject.create<Unit>()
    override fun getViewModelClass(): Class<AcceptSplitViewModel> {
        return AcceptSplitViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.accept_split_payment_screen)

        // These keys must match the ones startScreen writes.
        reservationId = intent.getLongExtra("reservation_id", 0)
        splitId = intent.getLongExtra("split_id", 0)

        // The guest is fetched only on a fresh start; a screen restored from saved state shows
        // only what the observers below receive.
        if (savedInstanceState == null) {
            fetchSplitGuest()
        }
        // Each LiveData is observed with this activity as lifecycle owner, so updates arrive only
        // while the screen is started and the observers are removed on destroy.
        viewModel.loadingState.observe(this, ProgressObserver(this))

        viewModel.viewState.observe(this, AcceptStateObserver(this))

        viewModel.declineState.observe(this, DeclineStateObserver(this))

        viewModel.acceptState.observe(this, AcceptResultObserver(this))

        viewModel.cardPaymentState.observe(this, PaymentMethodObserver(this))

        viewModel.bankAccountState.observe(this, BankAccountObserver(this))

        viewModel.paymentMethodState.observe(this, PaymentMethodStateObserver(this))

        // Tapping decline only opens a confirmation dialog; both dialog buttons share one
        // PublishClickListener over declineSplitPublisher, and the request itself starts from that
        // subject's subscription in onStart.
        findViewById<LoadingButton>(ResourceIds.decline).setOnClickListener {
            val confirmationClickListener = PublishClickListener(declineSplitPublisher, null)
            AlertDialog.Builder(this).setTitle(null).setMessage(getString(R.string.accpet_split_decline_confirmation))
                    .setPositiveButton(getString(R.string.yes), confirmationClickListener)
                    .setNegativeButton(getString(R.string.no), confirmationClickListener)
                    .create().show()
        }

        findViewById<Button>(ResourceIds.seeReservationCTA).setOnClickListener {
            ReservationDetailScreen.start(this, reservationId, false)
        }

    }

    /**
     * doOnSubscribe marks loading before the request, and doFinally clears it after success, error
     * or disposal. There is no observeOn, so AcceptSplitLoadedConsumer runs on the io thread, and
     * the subscription is handed to the view model's addDisposable.
     */
    private fun fetchSplitGuest() {
        viewModel.addDisposable(
            viewModel.splitPaymentRepository.getSplitGuestForReservation(reservationId, splitId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(LoadingStartConsumer(viewModel))
                .doFinally(LoadingFinishAction(viewModel))
                .subscribe(AcceptSplitLoadedConsumer(viewModel))
        )
    }

    /**
     * Fetches the split guest again, as the retry of a failed load does.
     */
    fun reloadSplitGuest() = fetchSplitGuest()

    override fun onStart() {
        super.onStart()
        // debounce forwards a click only after 300 ms without another one, so taps at 0 and 200 ms
        // send a single accept at about 500 ms. debounce emits off the main thread, which is why
        // observeOn is needed before the request is built. These subscriptions are added again on
        // every start.
        disposable.add(findViewById<LoadingButton>(ResourceIds.acceptSplitCTA).clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.addDisposable(
                    viewModel.splitPaymentRepository.acceptSplit(reservationId, splitId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(AcceptSplitResultConsumer(viewModel))
                )
            })

        disposable.add(declineSplitPublisher.subscribe {
            // The accept button is disabled and the decline button shows progress before the
            // request, so accept cannot be tapped while a decline is running.
            findViewById<LoadingButton>(ResourceIds.acceptSplitCTA).isEnabled = false
            findViewById<LoadingButton>(ResourceIds.decline).showProgress()
            viewModel.addDisposable(
                viewModel.splitPaymentRepository.declineSplit(reservationId, splitId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(DeclineResultConsumer(viewModel))
            )
        })

        // Runs on every start, not only the first, so the payment method is asked for again each
        // time the screen comes back.
        viewModel.refreshPaymentMethod()
    }
}
