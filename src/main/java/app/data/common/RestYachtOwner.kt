package app.data.common

import com.google.gson.annotations.SerializedName

/**
 * Only id is required, and YachtDtoMapper turns the other null fields into "".
 */
data class RestYachtOwner(
    @SerializedName("id") var id: Long,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("phone") var phone: String?)
