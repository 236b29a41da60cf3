/*
 * On click, collects formatted price lines from the view model using a shared price format string
 * and shows them in a PriceDetailsDialog.
 */
package app.booking.price

import android.view.View
import app.ui.divider.PriceDetailsDialog
import com.telbetro.R
import com.telbetro.checkout.charter.CharterDetailsActivity

class PriceBreakdownClickListener(
    private val activity: CharterDetailsActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        val priceFormat = activity.resources.getString(R.string.checkout_detail_screen_price_float_label);
        val fragmentManager = activity.supportFragmentManager
        // The yacht name comes from the view model looked up by getViewModelOf; every other value
        // comes from activity.viewModel.
        val yachtName = CharterDetailsActivity.getViewModelOf(activity).getYachtName()
        val baseRate = activity.viewModel.formatPrice(priceFormat)
        val tipTitleText = activity.viewModel.getCreditCardFeeLabel()
        val tipAmountText = activity.viewModel.formatCreditCardFee(priceFormat)
        val taxTitleText = activity.viewModel.formatTaxLabel(activity.resources.getString(R.string.checkout_detail_card_fee))
        val taxAmountText = activity.viewModel.formatTotal(priceFormat)
        val totalAmountText = activity.viewModel.formatGrandTotal(priceFormat)
        // The arguments are positional, so their order must match the parameter order of
        // newInstance.
        val fragment = PriceDetailsDialog.newInstance(
            yachtName,
            baseRate,
            tipTitleText,
            tipAmountText,
            taxTitleText,
            taxAmountText,
            totalAmountText
        )
        // Uses the fragment's own tag as the transaction tag.
        fragment.show(fragmentManager, fragment.tag)
    }

}
