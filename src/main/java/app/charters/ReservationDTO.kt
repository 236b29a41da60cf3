package app.charters

import app.bankaccount.RestBankAccount
import app.bankaccount.RestCard
import app.charter.ReservationCharge
import app.conversation.data.UserRest
import app.data.common.RestPrice
import app.data.common.RestSeason
import app.data.common.RestYacht
import app.split.payment.SplitGuest
import e.h.d.d0.b

/**
 * Money fields are Int cents paired with a currency string, so one amount tops out at
 * 2,147,483,647 cents (21,474,836.47 units). Adding several of them, such as amount plus tax plus
 * fees, can overflow Int. Dates are Long values, and optional fields default to null.
 */
data class ReservationDTO(
    @b("id") var id: Long = 0,
    @b("date") var date: Long = 0,
    @b("end_date") var endDate: Long = 0,
    @b("timezone") var timeZone: String? = null,
    @b("guests") var guests: Int = 0,
    @b("gratuity_cents") var gratuityCents: Int = 0,
    @b("gratuity_currency") var gratuityCurrency: String? = null,
    @b("tax_cents") var taxCents: Int = 0,
    @b("tax_currency") var taxCurrency: String? = null,
    @b("cc_fee_cents") var ccFeeCents: Int = 0,
    @b("cc_fee_currency") var ccFeeCurrency: String? = null,
    @b("delivery_fee_cents") var deliveryFeeCents: Int = 0,
    @b("delivery_fee_currency") var deliveryFeeCurrency: String? = null,
    @b("amount_cents") var amountCents: Int = 0,
    @b("amount_currency") var amoutCurrency: String? = null,
    @b("credits_cents") var creditCents: Int = 0,
    @b("credits_currency") var creditCurrency: String? = null,
    @b("pickup_time") var pickUpTime: String? = null,
    @b("full_day") var fullDay: Boolean = false,
    @b("is_confirmed") var isConfirmed: Boolean = false,
    @b("status") var status: String? = null,
    @b("accepted_splits_count") var acceptedSplitsCount: Int = 0,
    @b("card") var card: RestCard? = null,
    @b("user") var user: UserRest? = null,
    @b("product") var yacht: RestYacht? = null,
    @b("prices") var prices: List<RestPrice>? = null,
    @b("season_prices") var seasonPrices: List<RestSeason>? = null,
    @b("split_guests") var splitGuestDTOs: List<SplitGuest>? = null,
    @b("apa_cents") var apaCents: Int = 0,
    @b("apa_currency") var apaCurrency: String? = null,
    @b("kind") var kind: String? = null,
    @b("bank_account") var bankAccount: RestBankAccount? = null,
    @b("charges") var charges: List<ReservationCharge>? = null,
    @b("copper_opportunity_id") var copperOpportunityId: Long? = null,
    @b("payment_currency_type") var paymentCurrencyType: String? = null,
    @b("conversation_id") var conversationId: Long? = null,
)
