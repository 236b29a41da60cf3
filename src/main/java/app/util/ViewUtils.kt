package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.booking.price.HourSliderConfig
import app.ui.util.AvenirFonts
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The view helpers as static calls, for Java and for code that calls them through ViewUtils; each
 * one does what the extension of the same name in Views.kt does.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun gone(view: View) = view.gone()

    @JvmStatic
    fun visible(view: View) = view.visible()

    @JvmStatic
    fun invisible(view: View) = view.invisible()

    @JvmStatic
    fun showView(view: View) = view.show()

    @JvmStatic
    fun goneView(view: View) = view.gone()

    @JvmStatic
    @JvmOverloads
    fun trackEvent(context: Context, eventName: String, params: Map<String, String> = emptyMap()) =
        context.trackEvent(eventName, params)

    @JvmStatic
    @JvmOverloads
    fun logEvent(context: Context, eventName: String, params: Map<String, String> = emptyMap()) =
        context.trackEvent(eventName, params)

    @JvmStatic
    @JvmOverloads
    fun showToast(activity: Context, message: String, duration: Int = Toast.LENGTH_SHORT) =
        activity.showToast(message, duration)

    @JvmStatic
    fun showSnackbar(view: View, message: String) = view.showMessage(message, view.context.assets)

    @JvmStatic
    @JvmOverloads
    fun showError(view: View, message: String, assets: AssetManager, duration: Int = Snackbar.LENGTH_SHORT) =
        view.showMessage(message, assets, duration)

    @JvmStatic
    fun setErrorText(view: View, message: String, assets: AssetManager) = view.showMessage(message, assets)

    @JvmStatic
    fun setAction(snackbar: Snackbar, text: CharSequence, listener: (View) -> Unit) = snackbar.addAction(text, listener)

    /** Puts [text] in the field with the cursor after it. */
    @JvmStatic
    fun setText(editText: EditText, text: String) {
        editText.setText(text)
        editText.setSelection(text.length)
    }

    @JvmStatic
    fun setButtonText(button: Button, text: CharSequence) {
        button.text = text
    }

    @JvmStatic
    fun setTextWithFont(textView: TextView, text: CharSequence, assets: AssetManager, style: Int) {
        textView.text = text
        textView.setTypeface(AvenirFonts.loadAvenirTypeface(assets), style)
    }

    @JvmStatic
    fun applyFont(activity: Activity, textView: TextView) = AvenirFonts.applyAvenir(activity.assets, textView)

    /** Sets the font of the title of the tab at [position]; a missing tab is ignored. */
    @JvmStatic
    fun setTabFont(tabLayout: TabLayout, position: Int, fontRes: Int) {
        val tabView: ViewGroup = tabLayout.getTabAt(position)?.view ?: return
        val typeface: Typeface? = ResourcesCompat.getFont(tabLayout.context, fontRes)
        for (i in 0 until tabView.childCount) {
            (tabView.getChildAt(i) as? TextView)?.typeface = typeface
        }
    }

    /** Applies the app font to the title of every tab that [tabLayout] holds now. */
    @JvmStatic
    fun setupTabLayout(tabLayout: TabLayout) {
        for (position in 0 until tabLayout.tabCount) {
            val tabView: ViewGroup = tabLayout.getTabAt(position)?.view ?: continue
            for (i in 0 until tabView.childCount) {
                (tabView.getChildAt(i) as? TextView)?.let { AvenirFonts.applyAvenir(tabLayout.context.assets, it) }
            }
        }
    }

    @JvmStatic
    fun initial(name: String?): String = name.initial()

    @JvmStatic
    fun convertLength(length: Float, unit: String): Float = length.convertLength(unit)

    /** Emits [mapper]'s answer for the current text and again after every edit. */
    @JvmStatic
    fun <T : Any> observeText(textView: TextView, mapper: Function<String, T>): Observable<T> =
        textView.textChanges().map { it.toString() }.map(mapper)

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) = activity.hideKeyboard(view)

    @JvmStatic
    fun hasCallPermission(context: Context): Boolean = context.hasCallPermission()

    @JvmStatic
    fun isCallPermissionGranted(context: Context): Boolean = context.hasCallPermission()

    @JvmStatic
    fun requestCallPermission(activity: Activity) = activity.requestCallPermission()

    @JvmStatic
    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) = dialog.show(fragmentManager, tag)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, context: Context, url: String) {
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Opens the app's store page: the store app when one is installed, else the web page. */
    @JvmStatic
    fun rateApp(activity: Activity) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        if (market.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(market)
        } else {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
            )
        }
    }

    /** Whether the app may dial (CALL_PHONE is granted). */
    @JvmStatic
    fun isServiceAvailable(context: Context): Boolean = context.hasCallPermission()

    /** Asks for CALL_PHONE; the answer comes back under CALL_PERMISSION_REQUEST (1425). */
    @JvmStatic
    fun showServiceUnavailable(activity: Activity) = activity.requestCallPermission()

    @JvmStatic
    fun createDateRange(start: LocalDateTime, end: LocalDateTime?): Pair<LocalDateTime, LocalDateTime?> = start.toDateRange(end)

    @JvmStatic
    fun createSliderConfig(start: LocalDateTime, startHour: Int): HourSliderConfig = start.toHourSliderConfig(startHour)

    @JvmStatic
    fun getLocale(context: Context): Locale = context.currentLocale()

    @JvmStatic
    fun createDateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("EE, MMM d, yyyy", Locale.ENGLISH)

    /** Hour pattern follows the device's 12 or 24 hour setting; names follow [locale]. */
    @JvmStatic
    fun createTimeFormatter(is24Hour: Boolean, locale: Locale): DateTimeFormatter =
        DateTimeFormatter.ofPattern(if (is24Hour) "H:mm" else "h:mm a", locale)

    @JvmStatic
    fun createShortDateFormatter(is24Hour: Boolean): DateTimeFormatter =
        DateTimeFormatter.ofPattern(if (is24Hour) "MMM d, yyyy H:mm" else "MMM d, yyyy h:mm a", Locale.ENGLISH)
    /**
     * The charter yacht's details from the product response. YachtData's names differ from the
     * Yacht fields they fill (see Yacht's constructor), so each source is set on the field that
     * reaches the Yacht field it names: the broker's name and avatar head the screen, the product
     * details become the need-to-know tags (label as name, content as code), the minimum duration
     * decides the weekly pricing and the shortest charter offered. Missing lists become empty,
     * missing texts of the location empty.
     */
    @JvmStatic
    fun toYachtDetails(product: app.data.yacht.Yacht): app.data.yacht2.Yacht {
        val data = app.data.yacht2.YachtData()
        data.yachtId = product.id
        data.name = product.name
        data.model = product.timezone
        data.length = product.builder
        data.capacity = product.length.toInt()
        data.year = product.year
        data.guests = product.cabins
        data.capacityLimit = product.guests
        data.price = product.guests
        data.speed = product.speed.toFloat()
        data.beam = product.beam
        data.depth = product.depth
        data.bathrooms = product.bathrooms
        data.refitYear = product.refit
        // The checkout reads status as the tax label and weight as the tax rate (as the cart's yacht fills them),
        // rating and price as the gratuity and card-fee rates (depth and speed are the spec rows').
        data.status = product.taxLabel
        data.weight = product.tax
        data.minPrice = product.gratuity
        data.rating = product.creditCardFee
        data.available = product.bookingEnabled
        data.slugText = product.slug ?: ""
        data.discount = product.minDuration
        data.reservation = when {
            product.minDuration > 6 -> app.checkout.details.CheckoutDuration.InclusiveDuration
            product.minDuration >= 1 -> app.checkout.details.CheckoutDuration.ArrivalDuration
            else -> app.checkout.details.CheckoutDuration.StandardDuration
        }
        data.description = product.brokerName ?: ""
        data.location = product.brokerPhone
        data.photoUrl = product.brokerAvatar
        data.photos = product.amenities.orEmpty()
        data.crew = product.images.orEmpty().map { app.data.yacht2.YachtImage(it.url) }
        data.tags = product.productDetails.orEmpty().map {
            app.data.yacht2.PortInfo(it.id, it.content, it.label, it.position)
        }
        data.ratings = product.prices.orEmpty().map { app.data.common.ProductMappers.toGroup(it) }
        data.availability = product.seasonPrices.orEmpty().map { app.data.common.ProductMappers.toOption(it) }
        data.condition = product.location?.let {
            app.search.YachtLocation(it.id, it.name ?: "", it.city ?: "", it.zipCode ?: "", it.stateCode ?: "",
                it.countryCode ?: "", it.latitude ?: "", it.longitude ?: "")
        }
        data.pricing = product.yachtOwner?.let {
            app.search.YachtOwner(it.id, it.firstName ?: "", it.lastName ?: "", it.email ?: "", it.phone ?: "")
        }
        return app.data.yacht2.Yacht(data)
    }
}
