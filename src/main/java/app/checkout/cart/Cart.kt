package app.checkout.cart

import app.data.yacht2.Yacht
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * A cart wrapping a charter. The cart has an id, contains the requested
 * dates, the yacht and the user. We also record the state of the cart
 * using [FunnelStage]
 *
 */
data class Cart(

    /**
     * Whether the charter is still available
     *
     */
    val available: Boolean,

    /**
     * End date & time for the charter represented by this
     * cart
     *
     */
    val endDate: ZonedDateTime,

    /**
     * The number of guests aboard the charter reflected by
     * this cart
     *
     */
    val guests: Int,

    /**
     *
     * The id of this cart
     *
     */
    val id: Long,

    /**
     * Departure date & time for the charter represented by this
     * cart
     *
     */
    val startDate: ZonedDateTime,


    /**
     * The time zone of [startDate] and [endDate]
     *
     */
    val timeZone: ZoneId,

    /**
     * The yacht for the charter reflected by this cart
     *
     */
    val yacht: Yacht?,

    /**
     * The duration that determines the price this cart reflects
     *
     */
    val kind: String,

    /**
     * What is the user doing with this cart?
     *
     */
    val funnelState: FunnelStage?,

    /**
     * Who owns this cart
     *
     */
    val user: CartUser?,

    /**
     * The duration of the charter
     *
     */
    val duration: String?
)
