/*
 * Describes one engine of a yacht as Gson reads it, mapping the JSON key engine_type onto the
 * property type and leaving any absent key null.
 */
package app.yacht.detail.model

import com.google.gson.annotations.SerializedName

data class RestEngine(
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("engine_type")
    var type: String? = null,
    @SerializedName("fuel_type")
    var fuelType: String? = null,
    @SerializedName("power")
    var power: Float? = null,
    @SerializedName("year")
    var year: Int? = null
)
