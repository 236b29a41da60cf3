/*
 * Payload naming the client device. The platform, declared in the body, stays outside data-class
 * equality and copy.
 */
package app.di2

import com.google.gson.annotations.SerializedName

data class ClientOriginAttributesDto(

    @SerializedName("device")
    val device: String
) {

    // Client platform, always "android" here
    @SerializedName("kind")
    val platform: String = "android"
}
