package app.data.common

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without calling the constructor. A non-null numeric key that is absent reads
 * as 0, and the nullable ones are defaulted by YachtDtoMapper.
 */
class RestYacht(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String?,
    @SerializedName("length") var length: Float,
    @SerializedName("year") var year: Int,
    @SerializedName("cabins") var cabins: Int,
    @SerializedName("guests") var guests: Int,
    @SerializedName("builder") var builder: String?,
    @SerializedName("speed") var speed: Float,
    @SerializedName("type") var type: String?,
    @SerializedName("broker_id") var brokerId: Long,
    @SerializedName("broker_name") var brokerName: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("tax_label") var taxLabel: String?,
    @SerializedName("prices") var prices: List<RestPrice>?,
    @SerializedName("location") var location: RestLocation?,
    @SerializedName("season_prices") var seasonPrices: List<RestSeason>?,
    @SerializedName("slug") var slug: String?,
    @SerializedName("beam") var beam: Float,
    @SerializedName("depth") var depth: Float,
    @SerializedName("refit") var refit: Int?,
    @SerializedName("gratuity") var gratuity: Float?,
    @SerializedName("tax") var tax: Float?,
    @SerializedName("credit_card_fee") var creditCardFee: Float?,
    @SerializedName("min_duration") var minDuration: Float?,
    @SerializedName("bathrooms") var bathrooms: Int,
    @SerializedName("delivery_fee_cents") var deliveryFeeCents: Int,
    @SerializedName("delivery_fee_currency") var deliveryFeeCurrency: String?,
    @SerializedName("crew") var crew: Int?,
    @SerializedName("yacht_owner") var yachtOwner: RestYachtOwner?)
