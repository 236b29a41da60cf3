/*
 * Models the full yacht record that Gson fills from a detail response, nesting location, cabin
 * configuration, features, engines, images and product details as their own types. Every field
 * keeps its Kotlin default when its JSON key is missing, because all constructor parameters have
 * defaults and Kotlin then emits a no-argument constructor that Gson uses.
 */
package app.yacht.detail.model

import app.data.common.RestLocation
import app.data.yacht.FeatureDto
import app.data.yacht.ImageDto
import com.google.gson.annotations.SerializedName

/**
 * Nearly every field is nullable, so an absent value stays apart from a real one. priceCents is
 * the exception: it reads as 0 both when price_cents is missing and when it is sent as zero, so
 * callers cannot tell those two cases apart. The serialized keys, not the property names, are what
 * the JSON must carry; for example, seakeeper fills seaKeeper. Lists such as slugs, features,
 * engines, images and productDetails are null rather than empty when omitted.
 */
data class RestYachtDetail(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("vessel_type")
    var vesselType: String? = null,
    @SerializedName("broker_id")
    var brokerId: Long? = null,
    @SerializedName("broker_name")
    var brokerName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("broker_phone")
    var brokerPhone: String? = null,
    @SerializedName("builder")
    var builder: String? = null,
    @SerializedName("designer")
    var designer: String? = null,
    @SerializedName("year")
    var year: Int? = null,
    @SerializedName("refit")
    var refit: Long? = null,
    @SerializedName("length")
    var length: Float? = null,
    @SerializedName("beam")
    var beam: Float? = null,
    @SerializedName("draft")
    var draft: Float? = null,
    @SerializedName("bridge_clearance")
    var bridgeClearance: Float? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("cruise_speed")
    var cruiseSpeed: Float? = null,
    @SerializedName("displacement")
    var displacement: Float? = null,
    @SerializedName("max_speed")
    var maxSpeed: Float? = null,
    @SerializedName("range")
    var range: Float? = null,
    @SerializedName("cabin_count")
    var cabinCount: Int? = null,
    @SerializedName("bathroom_count")
    var bathroomCount: Int? = null,
    @SerializedName("sleep_count")
    var sleepCount: Int? = null,
    @SerializedName("crew_count")
    var crewCount: Int? = null,
    @SerializedName("hull_material")
    var hullMaterial: String? = null,
    @SerializedName("hull_shape")
    var hullShape: String? = null,
    @SerializedName("fuel_type")
    var fuelType: String? = null,
    @SerializedName("fuel_capacity")
    var fuelCapacity: Float? = null,
    @SerializedName("fuel_tank_material")
    var fuelTankMaterial: String? = null,
    @SerializedName("water_capacity")
    var waterCapacity: Float? = null,
    @SerializedName("water_tank_material")
    var waterTankMaterial: String? = null,
    @SerializedName("flag")
    var flag: String? = null,
    @SerializedName("listing_type")
    var listingType: String? = null,
    @SerializedName("thruster_count")
    var thrusterCount: Int? = null,
    @SerializedName("elevator_count")
    var elevatorCount: Int? = null,
    @SerializedName("ac")
    var ac: Boolean? = null,
    @SerializedName("seakeeper")
    var seaKeeper: Boolean? = null,
    @SerializedName("condition")
    var condition: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("price_cents")
    var priceCents: Long = 0,
    @SerializedName("price_currency")
    var priceCurrency: String? = null,
    @SerializedName("dynamic_link")
    var dynamicLink: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("slugs")
    var slugs: List<String>? = null,
    @SerializedName("location")
    var location: RestLocation? = null,
    @SerializedName("cabin_configuration")
    var cabinConfiguration: RestCabinConfiguration? = null,
    @SerializedName("features")
    var features: List<FeatureDto>? = null,
    @SerializedName("engines")
    var engines: List<RestEngine>? = null,
    @SerializedName("images")
    var images: List<ImageDto>? = null,
    @SerializedName("product_details")
    var productDetails: List<RestProductDetail>? = null
)
