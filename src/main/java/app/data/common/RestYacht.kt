/*
 * Gson form of one yacht listing, read from the backend's snake_case JSON keys. The nested price
 * list, location, season list and owner use the other Rest types in this package. YachtDtoMapper
 * reads these objects to build the domain Yacht and supplies zero or empty defaults for several of
 * the nullable values.
 */
package app.data.common

import com.google.gson.annotations.SerializedName

class RestYacht(
    @JvmField
    @SerializedName("id") var id: Long,
    @JvmField
    @SerializedName("name") var name: String?,
    @JvmField
    @SerializedName("length") var length: Float,
    @JvmField
    @SerializedName("year") var year: Int,
    @JvmField
    @SerializedName("cabins") var cabins: Int,
    @JvmField
    @SerializedName("guests") var guests: Int,
    @JvmField
    @SerializedName("builder") var builder: String?,
    @JvmField
    @SerializedName("speed") var speed: Float,
    @JvmField
    @SerializedName("type") var type: String?,
    @JvmField
    @SerializedName("broker_id") var brokerId: Long,
    @JvmField
    @SerializedName("broker_name") var brokerName: String?,
    @JvmField
    @SerializedName("image") var image: String?,
    @JvmField
    @SerializedName("tax_label") var taxLabel: String?,
    @JvmField
    @SerializedName("prices") var prices: List<RestPrice>?,
    @JvmField
    @SerializedName("location") var location: RestLocation?,
    @JvmField
    @SerializedName("season_prices") var seasonPrices: List<RestSeason>?,
    @JvmField
    @SerializedName("slug") var slug: String?,
    @JvmField
    @SerializedName("beam") var beam: Float,
    @JvmField
    @SerializedName("depth") var depth: Float,
    @JvmField
    @SerializedName("refit") var refit: Int?,
    @JvmField
    @SerializedName("gratuity") var gratuity: Float?,
    @JvmField
    @SerializedName("tax") var tax: Float?,
    @JvmField
    @SerializedName("credit_card_fee") var creditCardFee: Float?,
    @JvmField
    @SerializedName("min_duration") var minDuration: Float?,
    @JvmField
    @SerializedName("bathrooms") var bathrooms: Int,
    @JvmField
    @SerializedName("delivery_fee_cents") var deliveryFeeCents: Int,
    @JvmField
    @SerializedName("delivery_fee_currency") var deliveryFeeCurrency: String?,
    @SerializedName("crew") var crew: Int?,
    @JvmField
    @SerializedName("yacht_owner") var yachtOwner: RestYachtOwner?)
