/*
 * A tap on the validate button runs onSave. onSave checks the required address fields, rebuilds
 * the card from the first step's extras and asks Stripe for a card token. On success the token
 * goes to presenter.saveCard, and the presenter's onCardSaved callback finishes the screen. On
 * failure the loading state is undone and the message is shown. showLoading and hideLoading also
 * disable and re-enable the validate button while a request is pending.
 */
package com.telbetro.payment.method

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.card.BillingAddress
import app.card.Card
import app.core.payment.method.NewPaymentMethodStepTwoPresenter
import app.core.payment.method.NewPaymentMethodStepTwoView
import app.core.payment.method.di.NewPaymentMethodStepTwoComponent
import app.core.payment.method.di.NewPaymentMethodStepTwoModule
import app.payment.method.PaymentErrorMessages
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.Address
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import com.telbetro.R

/**
 * Second step of adding a card by hand: the billing address. The card fields of the first step
 * arrive as extras. The card is tokenized with Stripe under the app's publishable key, and the
 * token with the card holder, last digits, brand and billing address is saved through the
 * presenter (origin "manual", brand as the Stripe brand code); the screen closes once the card is
 * saved.
 */
class NewPaymentMethodScreenStepTwo :
    BaseActivity<NewPaymentMethodStepTwoView, NewPaymentMethodStepTwoPresenter, NewPaymentMethodStepTwoComponent>(),
    NewPaymentMethodStepTwoView {

    /**
     * These keys are shared with NewPaymentMethodScreen.openBillingAddress. If a key on one side
     * is renamed, the hand-off breaks without an error, because onSave falls back to empty values.
     */
    companion object {
        const val EXTRA_CARD_HOLDER_NAME = "card_holder_name"
        const val EXTRA_CARD_NUMBER = "card_number"
        const val EXTRA_EXP_MONTH = "exp_month"
        const val EXTRA_EXP_YEAR = "exp_year"
        const val EXTRA_CVC = "cvc"
    }

    /** The fields' error texts, read by the field validators (unset until onCreate). */
    lateinit var paymentMethodValidator: PaymentErrorMessages

    override fun getScreenName(): String = getString(R.string.analytics_new_payment_method_step_two_screen)

    override fun getAnchorViewId(): Int = R.id.new_payment_main_content

    override fun getView2(): NewPaymentMethodStepTwoView = this

    override fun buildInjector(): NewPaymentMethodStepTwoComponent =
        appComponent.plus(NewPaymentMethodStepTwoModule())

    override fun initPresenter() {
        injectorComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_left, R.anim.no_anim)
        setContentView(R.layout.new_payment_method_step_two_screen)
        paymentMethodValidator = PaymentErrorMessages(null, this)
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = null
        toolbar.setNavigationIcon(R.drawable.back_icon)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.new_payment_validate_action).setOnClickListener { onSave() }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    /**
     * Trimmed, unlike in step one, so a field of spaces counts as blank and the stored and
     * tokenized values carry no outer whitespace.
     */
    private fun text(id: Int): String = findViewById<EditText>(id).text.toString().trim()

    /**
     * Returns whether the value is non-blank, and shows or clears the field's error to match.
     */
    private fun checkNotBlank(wrapperId: Int, value: String, messageId: Int): Boolean {
        val wrapper = findViewById<TextInputLayout>(wrapperId)
        val valid = value.isNotBlank()
        wrapper.error = if (valid) null else getString(messageId)
        wrapper.isErrorEnabled = !valid
        return valid
    }

    /** The address line and the zip code are required; the other address fields may stay empty. */
    private fun onSave() {
        // Built first so the same trimmed values feed the checks, the Stripe address and the saved
        // card.
        val billing = BillingAddress(text(R.id.line1), text(R.id.line2), text(R.id.city), text(R.id.zip), "",
            text(R.id.country))
        val lineValid = checkNotBlank(R.id.line1_wrapper, billing.line1, R.string.new_payment_empty_address_1)
        val zipValid = checkNotBlank(R.id.zip_wrapper, billing.zipCode, R.string.new_payment_empty_zip_code)
        if (!lineValid || !zipValid) return

        // Read once so the Stripe card and the saved Card carry the same holder name.
        val holderName = intent.getStringExtra(EXTRA_CARD_HOLDER_NAME) ?: ""
        val address = Address.Builder()
            .setLine1(billing.line1)
            .setLine2(billing.line2)
            .setCity(billing.city)
            .setPostalCode(billing.zipCode)
            .setCountry(billing.countryCode)
            .build()
        // Missing extras fall back to "" for the number and to 0 for the month and year. The CVC
        // may stay null.
        val cardParams = CardParams(
            intent.getStringExtra(EXTRA_CARD_NUMBER) ?: "",
            intent.getIntExtra(EXTRA_EXP_MONTH, 0),
            intent.getIntExtra(EXTRA_EXP_YEAR, 0),
            intent.getStringExtra(EXTRA_CVC),
            holderName,
            address
        )
        // Disables the validate button before the request starts, so a second tap cannot send
        // another token request.
        showLoading()
        // The publishable key is read from PaymentConfiguration on every save, so
        // PaymentConfiguration must be initialized before this screen saves.
        val stripe = Stripe(applicationContext, PaymentConfiguration.getInstance(applicationContext).publishableKey)
        // The two nulls are the idempotency key and the connected account id; neither is set here.
        stripe.createCardToken(cardParams, null, null, object : ApiResultCallback<Token> {
            override fun onSuccess(result: Token) {
                // Loading stays on here, and the screen closes when the presenter calls
                // onCardSaved. A token without card details still saves, with empty last digits
                // and brand.
                val card = result.card
                presenter.saveCard(Card(0L, holderName, card?.last4 ?: "", "manual", billing,
                    card?.brand?.code ?: "", result.id))
            }

            // Re-enables the button so the user can retry. If the exception has no message, the
            // invalid card number text is shown.
            override fun onError(e: Exception) {
                hideLoading()
                showError(e.message ?: getString(R.string.new_payment_invalid_card_number))
            }
        })
    }

    override fun showLoading() {
        showLoading2()
        findViewById<Button>(R.id.new_payment_validate_action).isEnabled = false
    }

    override fun hideLoading() {
        findViewById<Button>(R.id.new_payment_validate_action).isEnabled = true
        super.hideLoading()
    }

    override fun showError(message: String) {
        showErrorSnackbar(message)
    }

    override fun onCardSaved() {
        finish()
    }
}
