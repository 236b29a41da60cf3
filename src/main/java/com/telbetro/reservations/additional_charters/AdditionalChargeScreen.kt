/*
 * Collects an additional charge: an amount, which starts as the currency symbol passed in the
 * intent, and a label. The label field and the submit button share AddChargeClickListener, told
 * apart by the codes 0 and 1. The view model's label and result LiveData are handled by dedicated
 * observers. While the screen is started, changes to the amount text, debounced by 300 ms, decide
 * whether submit is enabled. compositeDisposable is created in onCreate, cleared in onStop and
 * disposed in onDestroy.
 */
package com.telbetro.reservations.additional_charters

import android.os.Bundle
import app.base.ResourceIds
import app.charters.additional.AddChargeResultObserver
import app.charters.additional.AdditionalChargeViewModel
import app.charters.additional.AdditionalChargeViewModelFactory
import app.charters.additional.BackClickListener
import app.charters.additional.ChargeLabelObserver
import app.base3.BaseViewModelActivity
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.textChanges
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.AddChargeClickListener
import java.util.concurrent.TimeUnit

class AdditionalChargeScreen :
    BaseViewModelActivity<AdditionalChargeViewModel, AdditionalChargeViewModelFactory>() {

    /**
     * This container is created in onCreate and later filled in onStart, so it must exist before
     * the first onStart.
     */
    lateinit var compositeDisposable: CompositeDisposable

    override val screenName: String
        get() = "additional_charges_screen"

    val viewModelClass2: Class<AdditionalChargeViewModel>
        get() = AdditionalChargeViewModel::class.java

    override fun getViewModelClass(): Class<AdditionalChargeViewModel> = viewModelClass2


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        setContentView(R.layout.additional_charge_screen)
        setSupportActionBar(findViewById(ResourceIds.toolbar))
        supportActionBar?.title = null
        findViewById<androidx.appcompat.widget.Toolbar>(ResourceIds.toolbar)
            .setNavigationOnClickListener(BackClickListener(this))
        findViewById<androidx.appcompat.widget.Toolbar>(ResourceIds.toolbar)
            .setNavigationIcon(R.drawable.back_icon)
        // The fallback "$" matches the reset used when the field is emptied, so the first value
        // and the reset agree.
        findViewById<TextInputEditText>(ResourceIds.charge).setText(
            intent.getStringExtra("current_currency") ?: "$"
        )
        findViewById<TextInputEditText>(ResourceIds.chargeLabel).setOnClickListener(
            AddChargeClickListener(0, this)
        )
        findViewById<ProgressButton>(ResourceIds.addChargeGta).setOnClickListener(
            AddChargeClickListener(1, this)
        )
        viewModel.label.observe(this, ChargeLabelObserver(this))
        viewModel.result.observe(this, AddChargeResultObserver(this))
    }

    override fun onDestroy() {
        // Final teardown: once disposed, the container accepts no further subscriptions.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStop() {

        // clear() is used rather than dispose(), so the next onStart can add a new subscription. A
        // disposed CompositeDisposable would dispose anything added later at once.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        super.onStart()
        // debounce emits on a background scheduler, so observeOn moves the work to the main thread
        // before views are touched. For example, typing "$", "1", "2" quickly gives a single
        // evaluation of "$12", 300 ms after the last keystroke.
        compositeDisposable.add(findViewById<TextInputEditText>(ResourceIds.charge).textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // An emptied field gets the currency symbol back, with the cursor after it
                if (it.isEmpty()) {
                    findViewById<TextInputEditText>(ResourceIds.charge).setText(
                        intent.getStringExtra("current_currency") ?: "$"
                    )
                    findViewById<TextInputEditText>(ResourceIds.charge).setSelection(1)
                }
                // After an empty field is reset, this call still gets the empty text. The setText
                // above then produces another change, and that change re-checks the restored
                // symbol once the debounce delay passes.
                updateSubmitState(this, it)
            }))

    }


    companion object {

        /**
         * Submit is enabled only when the whole amount string matches viewModel.pattern and
         * label.value is non-null. This check runs only when the amount changes.
         */
        fun updateSubmitState(screen: AdditionalChargeScreen, sequence: CharSequence) {

            screen.findViewById<ProgressButton>(ResourceIds.addChargeGta).isEnabled =
                screen.viewModel.pattern.matches(sequence.toString()) && screen.viewModel.label.value != null
        }
    }
}
