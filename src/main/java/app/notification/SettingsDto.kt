/*
 * Settings keyed by item. Reading settings before parsing sets it throws.
 */
package app.notification

import com.google.gson.annotations.SerializedName

class SettingsDto {

    @SerializedName("settings")
    lateinit var settings: Map<String, RestNotificationItem>
}
