/*
 * Click listener whose index chooses what happens on an AddPaymentMethodScreen held as Any. Index
 * 0 opens NewPaymentMethodScreen and index 1 opens AddBankAccountScreen, each then finishing the
 * chooser. Index 2 launches CryptoSelectedCoroutine and leaves the chooser open. The screen is
 * cast on each click, so any other type throws ClassCastException, and any other index does
 * nothing.
 */
package com.telbetro.payment.add

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.payment.addcard.CryptoSelectedCoroutine
import com.telbetro.payment.method.NewPaymentMethodScreen
import kotlinx.coroutines.launch

class CtaClickListener(val index: Int, val screen: Any): View.OnClickListener {

  override fun onClick(v: View?) {
    when (index) {
      0 -> {
        //Open New payment activity
        val context = screen as AddPaymentMethodScreen
        context.startActivity(Intent(context, NewPaymentMethodScreen::class.java))
        (screen as AddPaymentMethodScreen).finish()
      }
      1 -> {
        //Open link bank account activity
        val activity = screen as AddPaymentMethodScreen
        activity.startActivity(Intent(activity, AddBankAccountScreen::class.java))
        (screen as AddPaymentMethodScreen).finish()
      }
      2 -> {
        val viewModel = (screen as AddPaymentMethodScreen).viewModel
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than when the clicked view goes away.
        viewModel.viewModelScope.launch(block = CryptoSelectedCoroutine(viewModel))
      }
    }
  }

}
