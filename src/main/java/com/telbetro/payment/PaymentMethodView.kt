/*
 * A FrameLayout that inflates its own layout and switches between two states. In the first, the
 * display row is hidden and a prompt label asks to add or choose a bank account or to select a
 * method. In the second, the label is hidden and the display row shows an icon and a digits label
 * for a card, a bank account or crypto. Every show and set method flips both visibilities, so only
 * one state is visible at a time.
 */
package com.telbetro.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.card.BankAccount
import app.core.model.payment.PaymentCard
import app.util.gone
import app.util.visible
import com.telbetro.R

class PaymentMethodView(context: Context, attr: AttributeSet?):
  FrameLayout(context,attr){
  init {
    // The inflation runs in init before the property initializers below, so the findViewById calls
    // can find the children; declaring those properties above this block would look them up before
    // the layout exists.
    LayoutInflater.from(context)
      .inflate(R.layout.payment_method_view, this, true)
  }
  
  private val cardDigitsLabel: TextView = findViewById(R.id.payment_method_digits)
  private val icon: ImageView = findViewById(R.id.payment_method_icon)
  val addNewPaymentMethodLabel: TextView = findViewById(R.id.payment_method_add)
  val displayMethods: View = findViewById(R.id.payment_method_display)

  fun showAddBankAccount() {
    displayMethods.gone()
    addNewPaymentMethodLabel.text = context.getString(R.string.payment_method_add_bank_account)
    addNewPaymentMethodLabel.visible()
  }

  fun showChooseBankAccount() {
    displayMethods.gone()
    addNewPaymentMethodLabel.text = context.getString(R.string.payment_method_choose_bank_account)
    addNewPaymentMethodLabel.visible()
  }

  fun showSelectPaymentMethod() {
    displayMethods.gone()
    addNewPaymentMethodLabel.text = context.getString(R.string.payment_method_select_payment_method)
    addNewPaymentMethodLabel.visible()
  }

  fun showCryptoPayment() {
    displayMethods.visible()
    addNewPaymentMethodLabel.gone()
    cardDigitsLabel.text = context.getString(R.string.crypto_pay_tag)
    icon.setImageResource(R.drawable.ic_cryptocurrency)
  }

  fun setPaymentMethod(card: PaymentCard) {
    displayMethods.visible()
    addNewPaymentMethodLabel.gone()
    cardDigitsLabel.text = context.getString(R.string.card_digits, card.last4)
    // Cards with origin "google_pay" always get the Google Pay mark whatever their brand. Other
    // cards are matched by exact, case-sensitive brand string, so "Visa" or "discover" falls
    // through to card_default.
    if (card.origin == "google_pay") {
      icon.setImageResource(R.drawable.ic_google_pay_mark_)
    } else {
      val drawable = when (card.brand) {
        "visa" -> R.drawable.card_visa_small
        "mastercard" -> R.drawable.card_master_small
        "amex" -> R.drawable.card_amex_small
        "Discover" -> R.drawable.card_discover
        "Diners Club" -> R.drawable.card_diners
        else -> R.drawable.card_default
      }
      icon.setImageResource(drawable)
    }
  }

  fun setPaymentMethod(bankAccount: BankAccount) {
    displayMethods.visible()
    addNewPaymentMethodLabel.gone()
    // Reuses the card_digits format string, filling it with the account's lastDigits instead of a
    // card's last4.
    cardDigitsLabel.text = context.getString(R.string.card_digits, bankAccount.lastDigits)
    icon.setImageResource(R.drawable.bank_account_list_item)
  }
  
}
