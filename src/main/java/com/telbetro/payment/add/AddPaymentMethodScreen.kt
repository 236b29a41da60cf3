/*
 * Lets the user choose how to add a payment method: card, bank account, crypto or Google Pay.
 * Intent extras pick the navigation style, which sets the animations and toolbar icon, and a
 * filter that hides some options. The screen also checks Google Pay readiness and observes the
 * view model for errors, created cards and crypto selection. A Google Pay result is parsed into a
 * Stripe token and saved as a card on the IO scheduler, with the subscription held in the view
 * model's disposables.
 */
package com.telbetro.payment.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ResourceIds
import app.base3.BaseViewModelActivity
import app.card.BillingAddress
import app.card.Card as PaymentCard
import app.payment.addcard.AddPaymentMethodViewModel
import app.payment.addcard.AddPaymentMethodViewModelFactory
import app.core.payment.addcard.CardCreatedConsumer
import app.payment.addcard.CloseClickListener
import app.payment.addcard.GooglePayReadyListener
import app.payment.addcard.MainContentObserver
import app.payment.addcard.WalletRequestHolder
import app.payment.di.FilterOption
import app.util.gone
import app.util.showToast
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.stripe.android.model.Token
import com.telbetro.R
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import unnamed.PaymentMethodAddedObserver

class AddPaymentMethodScreen : BaseViewModelActivity<AddPaymentMethodViewModel, AddPaymentMethodViewModelFactory>() {

  /**
   * Set in onCreate from "with_back_navigation" and read again in finish, so the exit mirrors the
   * entry: slide in left / out right for back navigation, slide in up / out down otherwise.
   */
  private var withBackNavigation = false
  lateinit var paymentsClient: WalletRequestHolder

  /**
   * Lazy, so the extra is read on first access in onCreate; a missing or unknown value yields
   * AllFilter, which hides nothing.
   */
  val filterMode by lazy {
    val filterMode = intent.getStringExtra("filter_mode")
    when(filterMode){
      "filter_cards"-> FilterOption.CardFilter
      "filter_banks"-> FilterOption.BankFilter
      else-> FilterOption.AllFilter
    }
  }


  override fun finish() {
    // The transition is overridden after super.finish with enter animation 0, so only this
    // screen's slide-out is played.
    super.finish()
    if (withBackNavigation)
      overridePendingTransition(0, R.anim.slide_out_right)
    else
      overridePendingTransition(0, R.anim.slide_out_down)
  }


  override fun getViewModelClass() = AddPaymentMethodViewModel::class.java

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only results with code 3451, RESULT_OK and non-null data are handled; a missing token
    // string, or a null token from Token.fromJson, ends the handling with nothing saved.
    if (requestCode == 3451 && resultCode == Activity.RESULT_OK && data != null) {
      val googlePaymentData = PaymentData.getFromIntent(data)
      val googlePayToken = googlePaymentData?.paymentMethodToken
      val tokenizedCard = googlePayToken?.token
      val billingAddress = googlePaymentData?.cardInfo?.billingAddress

      if (tokenizedCard != null) {
        val token = Token.fromJson(JSONObject(tokenizedCard))
        if (token != null) {
          val card = token.card
          if(billingAddress != null) {
            // Missing address fields become empty strings, and the fifth field is always passed as
            // "".
            val billing = BillingAddress(billingAddress.address1 ?: "", billingAddress.address2 ?: "",
              billingAddress.locality ?: "", billingAddress.postalCode ?: "", "", billingAddress.countryCode ?: "")
            // The id is 0L and the origin is "google_pay", which PaymentMethodView checks in order
            // to show the Google Pay mark instead of a brand icon.
            val createCard = PaymentCard(0L, billingAddress.name ?: "", card?.last4 ?: "", "google_pay",
              billing, card?.brand?.name ?: "", token.id)
            val disposable = viewModel.createCardInteractor.cardService.saveCard(createCard)
              .subscribeOn(Schedulers.io())
              .subscribe(CardCreatedConsumer(viewModel))
            // Adding the disposable to the view model ties the save subscription's lifetime to the
            // view model rather than to this activity instance.
            viewModel.addDisposable(disposable)
          }else{
            // Without a billing address the card is not saved, and the user only sees a toast.
            showToast(getString(R.string.null_billing_address))
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    withBackNavigation = intent.getBooleanExtra("with_back_navigation",false)
    if (withBackNavigation)
      overridePendingTransition(R.anim.slide_in_left, R.anim.no_anim)
    else
      overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
    setContentView(R.layout.add_payment_method_screen)
    val toolBar = findViewById<Toolbar>(ResourceIds.toolBar)
    setSupportActionBar(toolBar)
    toolBar.setNavigationOnClickListener(CloseClickListener(this))
    // Back navigation shows a back arrow; otherwise the screen shows a close icon.
    val iconResId = if (withBackNavigation) R.drawable.back_icon_black else R.drawable.close_icon
    toolBar.setNavigationIcon(iconResId)
    supportActionBar?.setTitle(null)

    val addCreditCard = findViewById<LinearLayout>(ResourceIds.addCreditCardCta)
    // Indices 0, 1 and 2 select CtaClickListener's branch: the new-card screen, the bank-account
    // screen, or the crypto coroutine.
    addCreditCard.setOnClickListener(CtaClickListener(0, this))

    val addBankAccountCta = findViewById<LinearLayout>(ResourceIds.addBankAccountCta)
    addBankAccountCta.setOnClickListener(CtaClickListener(1, this))

    val addCryptoCta = findViewById<ConstraintLayout>(ResourceIds.addCryptoPay)
    addCryptoCta.setOnClickListener(CtaClickListener(2, this))

    //Google pay
    paymentsClient = WalletRequestHolder(this)
    // allowed payment methods: card (1) and tokenized card (2)
    val request = IsReadyToPayRequest.newBuilder()
      .addAllowedPaymentMethod(1)
      .addAllowedPaymentMethod(2)
      .build()
    val isReadyToPayTask = paymentsClient.paymentsClient.isReadyToPay(request)
    // GooglePayReadyListener receives the readiness task's completion, whether it succeeded or
    // failed.
    isReadyToPayTask.addOnCompleteListener(GooglePayReadyListener(this))


    // CardFilter hides the credit-card and Google Pay card options, BankFilter hides the
    // bank-account option, and AllFilter leaves every option visible.
    when(filterMode){
      is FilterOption.CardFilter->{
        addCreditCard.gone()
        findViewById<LinearLayout>(ResourceIds.addGooglePayCardCta).gone()
      }
      is FilterOption.BankFilter->{
        addBankAccountCta.gone()
      }
      else -> Unit
    }


    viewModel.errorMessage.observe(this,MainContentObserver(this))

    // The observer index distinguishes a created card (0) from a crypto selection (1).
    viewModel.cardCreated.observe(this,PaymentMethodAddedObserver(0, this))

    viewModel.cryptoSelected.observe(this,PaymentMethodAddedObserver(1, this))
  }

  override val screenName get() = getString(R.string.analytics_add_payment_method_screen)

  companion object {}
}
