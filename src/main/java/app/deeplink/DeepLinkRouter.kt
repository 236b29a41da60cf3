package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.auth2.SessionManager as SessionRepository
import app.navigation.homeIntent
import com.telbetro.account.recovery.hash.ValidateHashScreen
import com.telbetro.cart.abandonment.FetchCartScreen
import com.telbetro.conversation.ConversationScreen
import com.telbetro.credits.RedeemCreditScreen
import com.telbetro.feeds.FeedsScreen
import com.telbetro.reservations.detail.ReservationDetailScreen
import com.telbetro.sales.detail.YachtDetailScreen
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen

/**
 * The Context is used only to build explicit Intents; the session object goes straight to the
 * DeepLinkResolver constructor.
 */
class DeepLinkRouter(
    authenticatorManager: SessionRepository,
    val context: Context
) : DeepLinkResolver(authenticatorManager) {

    override fun resolve(uri: Uri): DeepLinkIntent {
        // A Uri with no host becomes an empty string, which matches no branch and so lands on
        // homeIntent(), still with needLogin set.
        val host = uri.host ?: ""
        val intent = when (host) {
            "reservations" -> {
                Intent(context, ReservationDetailScreen::class.java).apply {
                    val id = uri.lastPathSegment?.toLongOrNull() ?: 0L
                    data = Uri.parse("seacraft://reservations/$id")
                }
            }
            "splits" -> {
                // Both ids default to 0 when the parameter is absent or not a number; for example
                // ?reservation=12&split=x gives reservation_id 12 and split_id 0.
                val reservationId = uri.getQueryParameter("reservation")?.toLongOrNull() ?: 0L
                val splitId = uri.getQueryParameter("split")?.toLongOrNull() ?: 0L

                Intent(context, AcceptSplitPaymentScreen::class.java).apply {
                    putExtra("reservation_id", reservationId)
                    putExtra("split_id", splitId)
                }
            }
            "locations" -> {
                Intent(context, FeedsScreen::class.java).apply {
                    val location = uri.lastPathSegment ?: ""
                    data = Uri.parse("seacraft://locations/$location")
                }
            }
            "yachts" -> {
                // Fully qualified because this YachtDetailScreen, from the detail package, is a
                // different class from the imported sales one that purchase_detail opens.
                Intent(context, com.telbetro.detail.YachtDetailScreen::class.java).apply {
                    val yacht = uri.lastPathSegment ?: ""
                    data = Uri.parse("seacraft://yachts/$yacht")
                }
            }
            "conversations" -> {
                Intent(context, ConversationScreen::class.java).apply {
                    val conversationId = uri.lastPathSegment?.toLongOrNull() ?: 0L
                    data = Uri.parse("seacraft://conversations/$conversationId")
                }
            }
            "credits" -> {
                val memberCode = uri.getQueryParameter("code")
                Intent(context, RedeemCreditScreen::class.java).apply {
                    // The extra is added only when the code parameter is present, so without it
                    // the screen gets no extra at all.
                    memberCode?.let { putExtra("member_code_key", it) }
                }
            }
            "purchase_detail" -> {
                // Unlike the numeric ids, the yacht id goes out as an unparsed String extra, and
                // as an empty string when the path has no segments.
                val yachtId = uri.lastPathSegment ?: ""

                Intent(context, YachtDetailScreen::class.java).apply {
                    putExtra("yacht_id", yachtId)
                }
            }
            "carts" -> {
                val cartId = uri.lastPathSegment?.toLongOrNull() ?: 0L

                Intent(context, FetchCartScreen::class.java).apply {
                    putExtra("cart_id", cartId)
                }
            }
            // The recovery e-mail's link: the hash is its first path segment, as ValidateHashScreen reads it
            "reset_password" -> Intent(context, ValidateHashScreen::class.java).setData(uri)
            else -> homeIntent()
        }

        // Location and password-reset links are the only ones resolved with the flag off
        return DeepLinkIntent(intent, needLogin = host !in setOf("locations", "reset_password"))
    }
}
