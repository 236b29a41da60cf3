package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import app.booking.price.HourSliderConfig
import app.search.Price
import app.ui.util.AvenirFonts
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BranchEvent
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

/** Request code of the CALL_PHONE permission request; the screens that call check for it. */
const val CALL_PERMISSION_REQUEST = 1425

private const val METERS_PER_FOOT = 0.3048f

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Shows [message] in a snackbar on this view, in Avenir and on up to five lines. [duration] is a
 * Snackbar length: LENGTH_SHORT (-1), LENGTH_LONG (0) or LENGTH_INDEFINITE (-2).
 */
fun View.showMessage(message: CharSequence, assets: AssetManager, duration: Int = Snackbar.LENGTH_SHORT) {
    val snackbar = Snackbar.make(this, message, duration)
    val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    textView.maxLines = 5
    AvenirFonts.applyAvenir(assets, textView)
    snackbar.show()
}

fun Snackbar.addAction(text: CharSequence, listener: (View) -> Unit): Snackbar = setAction(text) { listener(it) }

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Logs the event to Firebase under [eventName] and to Branch under the readable name
 * ("Rate_Us_-_Yes" becomes "Rate Us - Yes"), both with [params].
 */
fun Context.trackEvent(eventName: String, params: Map<String, String> = emptyMap()) {
    val bundle = Bundle()
    val branchEvent = BranchEvent(eventName.replace("_-_", "-").replace("_", " ").replace("-", " - "))
    for ((key, value) in params) {
        bundle.putString(key, value)
        branchEvent.addCustomDataProperty(key, value)
    }
    branchEvent.logEvent(this)
    FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
}

fun Context.hasCallPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED

/** The answer arrives in onRequestPermissionsResult under [CALL_PERMISSION_REQUEST]. */
fun Activity.requestCallPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), CALL_PERMISSION_REQUEST)
}

/** Dials at once, so the caller must hold CALL_PHONE. */
fun Context.callPhone(phone: String) {
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
}

/** Opens an e-mail to [email]; [text], when given, is its body. */
fun Context.sendEmail(email: String, text: String? = null) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply { text?.let { putExtra(Intent.EXTRA_TEXT, it) } })
}

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.currentLocale(): Locale = ConfigurationCompat.getLocales(resources.configuration)[0]

/** Lengths come in feet; "m" converts them to meters, any other unit keeps feet. */
fun Float.convertLength(unit: String): Float = if (unit == "m") this * METERS_PER_FOOT else this

/** The first letter, upper-cased, or "" for a null or empty name. */
fun String?.initial(): String = this?.firstOrNull()?.uppercase() ?: ""

fun TextView.animateTextChange(text: CharSequence) {
    animate().alpha(0f).withEndAction {
        this.text = text
        animate().alpha(1f)
    }
}

/**
 * Drops minutes and smaller; with [roundUp] a time past the hour moves on to the next hour.
 */
fun LocalDateTime.alignToHour(roundUp: Boolean): LocalDateTime {
    val hour = truncatedTo(ChronoUnit.HOURS)
    return if (roundUp && hour != this) hour.plusHours(1) else hour
}

fun LocalDateTime.toDateRange(end: LocalDateTime?): Pair<LocalDateTime, LocalDateTime?> = this to end

/**
 * The pick-up slider starts at [startHour] and runs to 23:00; its position is this time's hour
 * counted from [startHour].
 */
fun LocalDateTime.toHourSliderConfig(startHour: Int): HourSliderConfig =
    HourSliderConfig(hour - startHour, 23 - startHour, startHour)

/** Charter hours of the price, 0 without one. */
fun Price?.durationHours(): Long = this?.charterHours?.toLong() ?: 0L

fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, monthValue - 1, dayOfMonth)
}
