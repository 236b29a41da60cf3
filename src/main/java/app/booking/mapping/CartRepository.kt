/*
 * Tracks abandoned-cart funnel stages per product. save keeps the latest cart details in memory.
 * advanceStage stamps today's date in SharedPreferences and posts those details with the stage
 * name. isStageComplete reads the stamp back to judge how many months have passed. save should run
 * before advanceStage, because the post sends whatever cartSettings holds at that moment.
 */
package app.booking.mapping

import android.content.SharedPreferences
import app.checkout.cart.AbandonedCartInfo
import app.checkout.cart.AbandonedCartRepository
import app.checkout.cart.CharterDetails
import app.checkout.cart.FunnelStage
import com.telbetro.data.api.CartApi
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit.MONTHS

class CartRepository(
    private val sharedPreferences: SharedPreferences,
    private val cartApi: CartApi
) : AbandonedCartRepository {

    /**
     * Placeholder until save runs; advanceStage sends these values as they stand, so productId 0
     * and empty dates go out if save was never called.
     */
    private var cartSettings = AbandonedCartInfo(0, "", "", 0, "one_day", "")

    /**
     * yyyy-MM-dd pattern, used for both writing and parsing so stored strings read back as the
     * same date.
     */
    private val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    override suspend fun advanceStage(productId: Long, mode: FunnelStage) {
        // The stamp is written before the network call, so the stage counts as submitted even if
        // postCart then throws.
        sharedPreferences.edit()
                .putString(submissionKey(productId, mode), LocalDate.now().format(dateFormatter))
                .apply()

        // The body is built from cartSettings; the productId argument only chooses the preferences
        // key.
        cartApi.postCart(
                PostCartAbandonmentRequest(
                        cartSettings.productId,
                        cartSettings.startDate,
                        cartSettings.endDate,
                        cartSettings.guests,
                        cartSettings.kind,
                        mode.stageName,
                        cartSettings.duration
                )
        )
    }

    // True when the last submission for this product and mode lies more than one month back
    override fun isStageComplete(productId: Long, mode: FunnelStage): Boolean {
        val key = submissionKey(productId, mode)
        // With no stored stamp, a fixed fallback date far in the past is parsed, so a stage never
        // submitted reads as complete.
        val lastSubmissionDate = LocalDate.parse(
                sharedPreferences.getString(key, LocalDate.of(2000, 1, 1).format(dateFormatter))
        )
        // until counts whole months, so at least two are needed: a stamp two months back gives 2
        // and true, while one month and twenty days gives 1 and false.
        return lastSubmissionDate.until(LocalDate.now(), MONTHS) > 1
    }

    override fun save(cartInfo: AbandonedCartInfo) {
        cartSettings = cartInfo
    }

    private fun submissionKey(productId: Long, mode: FunnelStage): String {
        // Only CharterDetails maps to push; every other FunnelStage shares email, so product 7
        // with any other stage gives key last_cart_submitted_date_yacht_7_mode_email.
        val modePart = if (mode is CharterDetails) "push" else "email"
        return "last_cart_submitted_date_yacht_${productId}_mode_${modePart}"
    }
}
