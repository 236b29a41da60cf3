/*
 * Click handler that copies the stored text to the clipboard and confirms with a short "Copied to
 * clipboard" toast.
 */
package com.telbetro.checkout.cryptopayment.paymentdetail

import android.view.View
import android.widget.Toast

import app.util.ViewUtils

class AddressCopyListener(val text: String, val screen: CryptoPaymentDetailScreen, chargeAmount: String?) : View.OnClickListener {
    override fun onClick(view: View?) {
        ViewUtils.copyToClipboard(screen.baseContext, text)
        Toast.makeText(screen.baseContext, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
