/*
 * Shows a metre-or-feet choice for the signed-in account and saves changes through
 * AccountViewModel. The screen watches two streams from the view model. Display state sets the two
 * radio buttons, and error messages appear as toasts. Tapping an option compares it with the unit
 * stored on the current session's user, and only a different value is sent to updateAccount. The
 * close icon finishes the activity.
 */
package com.telbetro.profile.settings.units

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.data.profile.CreditPaymentSource
import app.data.profile.WalletPaymentSource
import app.account.viewmodel.AccountViewModel
import app.account.viewmodel.AccountViewModelFactory
import app.base3.BaseViewModelActivity
import app.util.ViewUtils
import com.telbetro.R

class MeasureUnitScreen : BaseViewModelActivity<AccountViewModel, AccountViewModelFactory>() {


    override val screenName: String
        get() = "measure_unit_screen"


    override fun getViewModelClass(): Class<AccountViewModel> =
        AccountViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.measures_unit_screen)
        // The when has no else branch, so any display state other than these two types leaves both
        // radio buttons unchanged.
        viewModel.displayState.observe(this, Observer {

            when (it) {

                is WalletPaymentSource -> {

                    findViewById<RadioButton>(ResourceIds.feetCheck).isChecked = false


                    findViewById<RadioButton>(ResourceIds.meterCheck).isChecked = true
                }

                is CreditPaymentSource -> {


                    findViewById<RadioButton>(ResourceIds.feetCheck).isChecked = true


                    findViewById<RadioButton>(ResourceIds.meterCheck).isChecked = false
                }

            }
        })
        viewModel.errorMessage.observe(this, Observer {

            // Null values on errorMessage produce no toast.
            if (it != null) {
                ViewUtils.showToast(this, it)
            }
        })

        findViewById<TextView>(ResourceIds.meterOption).setOnClickListener {
            val longitudeUnit =
                viewModel.authenticatorManager.currentSession?.user?.longitudeUnit

            // With no session or no user, longitudeUnit is null, which differs from "m", so
            // updateAccount("m") is still called.
            if (longitudeUnit != "m") {
                viewModel.updateAccount("m")
            }
        }

        findViewById<TextView>(ResourceIds.feetOption).setOnClickListener {
            val longitudeUnit =
                viewModel.authenticatorManager.currentSession?.user?.longitudeUnit

            // The same null rule applies here: a missing session or user still triggers
            // updateAccount("ft").
            if (longitudeUnit != "ft") {
                viewModel.updateAccount("ft")
            }
        }

        findViewById<ImageView>(ResourceIds.measure_units_screen_close).setOnClickListener {

            finish()
        }
    }
}
