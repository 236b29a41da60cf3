/*
 * Gson model for one reservation as the API sends it, with each JSON key bound by @SerializedName.
 * Money comes in integer cent fields, each paired with its own currency string. Nested objects and
 * lists reuse shared REST types for the card, user, yacht, prices, seasons, split guests, bank
 * account and charges. Every property is a mutable var with a default.
 */
package app.charters

import app.bankaccount.RestBankAccount
import app.bankaccount.RestCard
import app.charter.ReservationCharge
import app.conversation.data.UserRest
import app.data.common.RestPrice
import app.data.common.RestSeason
import app.data.common.RestYacht
import app.split.payment.SplitGuestDTO as SplitGuest
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin gives this class a no-arg constructor, so keys
 * missing from the JSON keep these defaults: zero, false or null. Some property names differ from
 * their keys: "product" fills yacht, "split_guests" fills splitGuestDTOs and "credits_cents" fills
 * creditCents. The start and end dates are separate Long fields, and the time zone is a separate
 * string.
 */
data class ReservationDTO(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("date") var date: Long = 0,
    @SerializedName("end_date") var endDate: Long = 0,
    @SerializedName("timezone") var timeZone: String? = null,
    @SerializedName("guests") var guests: Int = 0,
    @SerializedName("gratuity_cents") var gratuityCents: Int = 0,
    @SerializedName("gratuity_currency") var gratuityCurrency: String? = null,
    @SerializedName("tax_cents") var taxCents: Int = 0,
    @SerializedName("tax_currency") var taxCurrency: String? = null,
    @SerializedName("cc_fee_cents") var ccFeeCents: Int = 0,
    @SerializedName("cc_fee_currency") var ccFeeCurrency: String? = null,
    @SerializedName("delivery_fee_cents") var deliveryFeeCents: Int = 0,
    @SerializedName("delivery_fee_currency") var deliveryFeeCurrency: String? = null,
    @SerializedName("amount_cents") var amountCents: Int = 0,
    @SerializedName("amount_currency") var amoutCurrency: String? = null,
    @SerializedName("credits_cents") var creditCents: Int = 0,
    @SerializedName("credits_currency") var creditCurrency: String? = null,
    @SerializedName("pickup_time") var pickUpTime: String? = null,
    @SerializedName("full_day") var fullDay: Boolean = false,
    @SerializedName("is_confirmed") var isConfirmed: Boolean = false,
    @SerializedName("status") var status: String? = null,
    @SerializedName("accepted_splits_count") var acceptedSplitsCount: Int = 0,
    @SerializedName("card") var card: RestCard? = null,
    @SerializedName("user") var user: UserRest? = null,
    @SerializedName("product") var yacht: RestYacht? = null,
    @SerializedName("prices") var prices: List<RestPrice>? = null,
    @SerializedName("season_prices") var seasonPrices: List<RestSeason>? = null,
    @SerializedName("split_guests") var splitGuestDTOs: List<SplitGuest>? = null,
    @SerializedName("apa_cents") var apaCents: Int = 0,
    @SerializedName("apa_currency") var apaCurrency: String? = null,
    @SerializedName("kind") var kind: String? = null,
    @SerializedName("bank_account") var bankAccount: RestBankAccount? = null,
    @SerializedName("charges") var charges: List<ReservationCharge>? = null,
    @SerializedName("copper_opportunity_id") var copperOpportunityId: Long? = null,
    @SerializedName("payment_currency_type") var paymentCurrencyType: String? = null,
    @SerializedName("conversation_id") var conversationId: Long? = null,
)
