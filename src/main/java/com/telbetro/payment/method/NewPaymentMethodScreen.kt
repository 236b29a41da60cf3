/*
 * Collects the card fields and passes them as raw strings to the presenter on each tap of the
 * validate button. The presenter answers through the view methods: a show*Error call marks or
 * clears one field, and openBillingAddress moves on to the second step with parsed values. Every
 * error marker goes through setError, and every exit goes through the overridden finish, so the
 * slide-out animation always plays.
 */
package com.telbetro.payment.method

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.core.payment.method.di.NewPaymentMethodComponent
import app.core.payment.method.di.NewPaymentMethodModule
import app.payment.method.ExpiryDateFormatter
import app.payment.method.NewPaymentMethodPresenter
import app.payment.method.NewPaymentMethodView
import app.payment.method.PaymentErrorMessages
import com.google.android.material.textfield.TextInputLayout
import com.telbetro.R

/**
 * First step of adding a card by hand: card holder, number, expiry date (MM/YY) and CVC. Valid
 * fields are handed to NewPaymentMethodScreenStepTwo, which asks for the billing address and saves
 * the card; this screen closes once the second step has opened.
 */
class NewPaymentMethodScreen : BaseActivity<NewPaymentMethodView, NewPaymentMethodPresenter, NewPaymentMethodComponent>(),
    NewPaymentMethodView {

    /** The fields' error texts, read by the field validators (unset until onCreate). */
    lateinit var paymentMethodValidator: PaymentErrorMessages

    override fun getScreenName(): String = getString(R.string.analytics_new_payment_method_screen)

    override fun getAnchorViewId(): Int = R.id.new_payment_main_content

    override fun getView2(): NewPaymentMethodView = this

    override fun buildInjector(): NewPaymentMethodComponent =
        appComponent.plus(NewPaymentMethodModule())

    override fun initPresenter() {
        injectorComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides in on entry; the override of finish plays the matching slide-out.
        overridePendingTransition(R.anim.slide_in_left, R.anim.no_anim)
        setContentView(R.layout.new_payment_method_screen)
        paymentMethodValidator = PaymentErrorMessages(null, this)
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setSupportActionBar(toolbar)
        // Clears the title so the toolbar shows no title text beside the back icon.
        supportActionBar?.title = null
        toolbar.setNavigationIcon(R.drawable.back_icon)
        toolbar.setNavigationOnClickListener { finish() }
        // Attached once in onCreate, so the formatter sees every edit of the expiry field.
        findViewById<EditText>(R.id.card_exp_date).addTextChangedListener(ExpiryDateFormatter())
        findViewById<Button>(R.id.new_payment_validate_action).setOnClickListener {
            // Only the card number is normalised here: spaces are stripped, so "4242 4242 4242
            // 4242" becomes "4242424242424242". The other fields go exactly as typed, untrimmed.
            presenter.onValidate(
                text(R.id.card_holder_name),
                text(R.id.card_number).replace(" ", ""),
                text(R.id.card_exp_date),
                text(R.id.card_cvv_code)
            )
        }
    }

    /**
     * Every way out plays the slide-out after the activity finishes: the back icon, system back
     * and the hand-off in openBillingAddress.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    private fun text(id: Int): String = findViewById<EditText>(id).text.toString()

    /**
     * Shows or clears one field's error. isErrorEnabled follows show, so a cleared field also
     * drops its error area, and calling it with false on a field that has no error changes nothing
     * visible.
     */
    private fun setError(wrapperId: Int, show: Boolean, messageId: Int) {
        val wrapper = findViewById<TextInputLayout>(wrapperId)
        wrapper.error = if (show) getString(messageId) else null
        wrapper.isErrorEnabled = show
    }

    override fun showCardHolderNameError(show: Boolean) =
        setError(R.id.card_holder_name_wrapper, show, R.string.new_payment_empty_card_holder_name_message)

    override fun showCardNumberError(show: Boolean) =
        setError(R.id.card_number_wrapper, show, R.string.new_payment_invalid_card_number)

    override fun showExpDateError(show: Boolean) =
        setError(R.id.card_exp_date_wrapper, show, R.string.new_payment_invalid_exp_date)

    override fun showCvcError(show: Boolean) =
        setError(R.id.card_cvv_wrapper, show, R.string.new_payment_invalid_cvvc_code)

    /**
     * The extra keys are StepTwo's constants, which StepTwo reads back in onSave. This screen
     * finishes right after starting the second step, so backing out of that step skips the card
     * form.
     */
    override fun openBillingAddress(cardHolderName: String, cardNumber: String, expMonth: Int, expYear: Int, cvc: String) {
        startActivity(Intent(this, NewPaymentMethodScreenStepTwo::class.java)
            .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_CARD_HOLDER_NAME, cardHolderName)
            .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_CARD_NUMBER, cardNumber)
            .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_EXP_MONTH, expMonth)
            .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_EXP_YEAR, expYear)
            .putExtra(NewPaymentMethodScreenStepTwo.EXTRA_CVC, cvc))
        finish()
    }
}
