/*
 * One notification setting. A missing name stays null, and a missing active flag reads false.
 */
package app.notification

import com.google.gson.annotations.SerializedName

data class RestNotificationItem @JvmOverloads constructor(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("active")
    var active: Boolean = false
)
