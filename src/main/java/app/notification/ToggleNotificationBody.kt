/*
 * Request body naming the scope and item whose notification is toggled.
 */
package app.notification

import com.google.gson.annotations.SerializedName

data class ToggleNotificationBody(
    @SerializedName("scope") val scope: String,
    @SerializedName("item") val item: String
)
