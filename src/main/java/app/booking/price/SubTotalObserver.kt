/*
 * Renders the price summary from posted PriceDisplayOptions. It sums price, tax and credit card
 * fee into one rounded amount, formats it with the currency, and picks a per-period caption from
 * the duration type.
 */
package app.booking.price

import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.checkout.details.CheckoutDuration
import com.telbetro.R
import com.telbetro.checkout.charter.CharterDetailsActivity
import java.util.Locale
import kotlin.math.roundToInt

class SubTotalObserver<T>(
    private val activity: CharterDetailsActivity
): Observer<T> {
    override fun onChanged(priceOption: T) {
        val priceDisplayOptions = priceOption as PriceDisplayOptions
        val locale = Locale.getDefault()
        val subTotalFormat = activity.getString(R.string.checkout_detail_screen_price_float_label)
        val currency = priceDisplayOptions.currency

        // Amounts are kept in cents
        val displayValue =
            (priceDisplayOptions.price.toFloat() / 100f) + (priceDisplayOptions.tax.toFloat() / 100f) + (priceDisplayOptions.creditCardFee.toFloat() / 100f)
        // Fractions round to the nearest whole unit with ties going up: 10050 cents with no tax or
        // fee gives 100.5, shown as 101.
        val subTotal = displayValue.roundToInt()

        // Formatted in the default locale, so separators follow the device settings.
        val subTotalLabel = String.format(locale, subTotalFormat, currency, activity.disposables.format(subTotal))
        activity.findViewById<TextView>(ResourceIds.subTotal).text = subTotalLabel


        // The caption is full day for arrival, half day for standard and a day-count plural for
        // inclusive; any other duration leaves the caption unchanged.
        when (priceDisplayOptions.duration) {
            is CheckoutDuration.ArrivalDuration -> {
                activity.findViewById<TextView>(ResourceIds.subTotalLabel).text = activity.getString(R.string.charter_details_per_full_day)
            }
            is CheckoutDuration.StandardDuration -> {
                activity.findViewById<TextView>(ResourceIds.subTotalLabel).text = activity.getString(R.string.charter_details_per_half_day)
            }
            is CheckoutDuration.InclusiveDuration -> {
                // A zero or negative day count is shown as 1 day, so the plural always gets a
                // positive quantity.
                val days = when {
                    priceDisplayOptions.days > 0 -> priceDisplayOptions.days
                    else -> 1
                }
                activity.findViewById<TextView>(ResourceIds.subTotal).text = subTotalLabel
                activity.findViewById<TextView>(ResourceIds.subTotalLabel).text = activity.resources.getQuantityString(
                    R.plurals.charter_detail_per_multi_dat,
                    days,
                    days
                )
            }
        }
    }

}
