/*
 * Activity that implements CheckoutDetailView: it builds a CheckoutDetailComponent from the
 * application component, injects itself, and fills price rows when its show methods are called.
 * Sub-prices carry cents; the row methods divide by 100 as floats, round to whole units and format
 * the number with priceFormatter, then insert it with the currency into a string resource. The
 * tax, card-fee and gratuity methods each make their row visible and label it with a percentage
 * value trimmed of trailing zeros. Opening and closing use slide animations.
 */
package com.telbetro.checkout.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.extensions.show
import com.squareup.picasso.Picasso
import app.base.BaseActivity
import com.telbetro.R
import com.telbetro.application.TelbeTroApplication
import app.di3.CheckoutDetailComponent
import com.telbetro.checkout.detail.di.CheckoutDetailModule
import e.a.logging.format.LongFormatter
import app.checkout.details.CheckoutDetailSubPrice as CheckoutSubPrice
import app.card.BankAccount
import app.card.Card
import app.checkout.detail.CheckoutDetailPresenter
import app.checkout.detail.CheckoutDetailView
import app.search.Price
import app.mvp.view.MvpView
import java.util.Locale
import kotlin.math.roundToInt
import javax.inject.Inject
import kotlinx.android.synthetic.main.checkout_detail_price_row.view.*
import kotlinx.android.synthetic.main.checkout_detail_screen.*

class CheckoutDetailScreen : BaseActivity<CheckoutDetailView, CheckoutDetailPresenter, Any>(), CheckoutDetailView {

    // Filled by the injection in initPresenter. Every show method that formats a rounded amount
    // reads it, so it must be injected before those methods run; otherwise the lateinit read
    // throws UninitializedPropertyAccessException.
    @set:Inject internal lateinit var priceFormatter: LongFormatter

    // Hands this activity to the base class as its CheckoutDetailView.
    override fun getView2(): CheckoutDetailView = this
    override fun getScreenName() = getString(R.string.analytics_checkout_detail_screen)
    override fun getAnchorViewId() = R.id.checkout_detail_screen_main_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the enter animation used while this screen opens.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)

        setContentView(R.layout.checkout_detail_screen)
    }

    override fun finish() {
        super.finish()

        // Must come after super.finish() to replace the default exit animation with a slide to the
        // right. The 0 means no animation for the screen being returned to.
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    // Adds CheckoutDetailModule to the application component. initPresenter casts the result to
    // CheckoutDetailComponent and injects from it.
    override fun buildInjector(): Any = (application as TelbeTroApplication)
        .applicationComponent
        .plus(CheckoutDetailModule())

    // Fills the @Inject fields, including priceFormatter. The cast throws if the injector is not a
    // CheckoutDetailComponent.
    override fun initPresenter() {
        (injector as CheckoutDetailComponent).inject(this)
    }

    override fun showStatus(yachtName: String, yachtImageUrl: String) {
        conversation_screen_yacht_name.text =yachtName
        // Picasso loads the image asynchronously into the image view, which is looked up by id.
        Picasso.get().load(yachtImageUrl).into(findViewById<View>(R.id.conversation_screen_yacht_image) as ImageView)
    }

    override fun showDateRange(startTimeComponent: String, endTimeComponent: String) {

    }

    override fun showDateTime(dayComponent: String, startTimeComponent: String, endTimeComponent: String) {

    }

    override fun showBalance(currency: String, amount: Float) {
        // Rounds the float amount to the nearest whole number before formatting, so 12.5 gives 13.
        val priceString = String.format(
            Locale.getDefault(),
            getString(R.string.checkout_detail_screen_price_float_label),
            currency,
            priceFormatter.format((amount).roundToInt().toLong())
        )
        priceString
    }

    override fun showTotal(price: Price) {
        val priceString = getString(R.string.checkout_detail_screen_price_label)
        layout_checkoutDetail_price.priceLabel.text = "Subtotal"
        // Divides the cents by 100 for the whole-unit value given to the format string, so 12500
        // gives 125.
        layout_checkoutDetail_price.priceValue.text = String.format(
            Locale.getDefault(),
            priceString,
            price.amountCurrency,
            price.amountCents / 100
        )
    }

    override fun showPaymentAmount(creditCurrency: String, credit: Long) {
        // A positive credit uses the credit label, while zero or a negative value uses the plain
        // price label. Long division drops the cents, so 250 gives 2.
        val priceString = if (credit > 0) {
            getString(
                R.string.checkout_detail_screen_credit_label,
                creditCurrency,
                credit / 100
            )
        } else {
            getString(
                R.string.checkout_detail_screen_price_label,
                creditCurrency,
                credit / 100
            )
        }
        priceString
    }

    override fun showPaymentMethod(bankAccount: BankAccount?) {

    }

    override fun showCard(card: Card?) {

    }

    override fun showEmptyState() {

    }

    override fun showDiscounts(taxSubPrice: CheckoutSubPrice) {
        // Uses float division and rounding to the nearest unit, so 12345 cents gives 123 and 12350
        // gives 124, before priceFormatter formats the number.
        val priceString = String.format(
            Locale.getDefault(), getString(R.string.checkout_detail_screen_price_float_label),
            taxSubPrice.subAmountCurrency,
            priceFormatter.format((taxSubPrice.subAmountCents / 100F).roundToInt().toLong())
        )
        layout_checkoutDetail_tax.show()
        // The regex strips trailing zeros and a dangling decimal point from the value text, so
        // "8.0" becomes "8" and "7.5" stays "7.5". The label also carries the sub-price's own
        // name.
        layout_checkoutDetail_tax.priceLabel.text = getString(R.string.checkout_detail_tax, taxSubPrice.label, "${taxSubPrice.subAmountValue}".replace("\\.?0*$".toRegex(), ""))
        layout_checkoutDetail_tax.priceValue.text = priceString
    }

    override fun showAdditionalCharges(apaPrice: CheckoutSubPrice) {
        val priceString = String.format(
            Locale.getDefault(),
            getString(R.string.checkout_detail_screen_price_float_label),
            apaPrice.subAmountCurrency,
            priceFormatter.format((apaPrice.subAmountCents / 100F).roundToInt().toLong())
        )
        // Reveals the disclaimer view; no price row text is set by this method.
        apaDisclaimer.show()
    }

    override fun showPenalties(deliveryfeeSubPrice: CheckoutSubPrice) {
        val priceString = String.format(
            Locale.getDefault(),
            getString(R.string.checkout_detail_screen_price_float_label),
            deliveryfeeSubPrice.subAmountCurrency,
            priceFormatter.format((deliveryfeeSubPrice.subAmountCents / 100F).roundToInt().toLong())
        )
        priceString
    }

    override fun showFees(taxSubPrice: CheckoutSubPrice) {
        val priceString = String.format(
            Locale.getDefault(), getString(R.string.checkout_detail_screen_price_float_label),
            taxSubPrice.subAmountCurrency,
            priceFormatter.format((taxSubPrice.subAmountCents / 100F).roundToInt().toLong())
        )
        // Makes the card-processing row visible each time a fee is reported.
        layout_checkoutDetail_cardProcessingFee.show()
        // Uses the same trailing-zero trimming as the tax label, but this label takes only the
        // value, not a name.
        layout_checkoutDetail_cardProcessingFee.priceLabel.text = getString(R.string.checkout_detail_card_label, "${taxSubPrice.subAmountValue}".replace("\\.?0*$".toRegex(), ""))
        layout_checkoutDetail_cardProcessingFee.priceValue.text = priceString
    }

    override fun showExtras(taxSubPrice: CheckoutSubPrice) {

        // Uses the same float division and rounding as the fee row, so 1550 cents gives 16.
        val priceString = String.format(
            Locale.getDefault(), getString(R.string.checkout_detail_screen_price_float_label),
            taxSubPrice.subAmountCurrency,
            priceFormatter.format((taxSubPrice.subAmountCents / 100F).roundToInt().toLong())
        )
        // Reveals the gratuity row and fills its label and price the same way as the
        // card-processing row.
        layout_checkoutDetail_gratuity.show()
        layout_checkoutDetail_gratuity.priceLabel.text = getString(R.string.checkout_detail_gratuity_label, "${taxSubPrice.subAmountValue}".replace("\\.?0*$".toRegex(), ""))
        layout_checkoutDetail_gratuity.priceValue.text = priceString
    }
}
