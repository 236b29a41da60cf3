package reservations.detail.sections

import android.content.Context

import com.telbetro.R

class PriceDetailResources(context: Context) {
  /**
   * Holds the application context, not the caller's context, so this object never keeps the
   * caller's context.
   */
  val appContext: Context = context.applicationContext

  /**
   * Read once at construction, so the label keeps the locale of that moment.
   */
  val priceLabel: String = context.getString(R.string.checkout_detail_screen_price_label)

  /**
   * The same text read as the format for a currency and a whole amount.
   */
  val priceFormat: String
    get() = priceLabel
}
