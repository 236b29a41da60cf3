/*
 * Gson form of a yacht owner's contact details; YachtDtoMapper copies it into YachtOwner with
 * empty strings for missing text.
 */
package app.data.common

import com.google.gson.annotations.SerializedName

data class RestYachtOwner(
    @JvmField
    @SerializedName("id") var id: Long,
    @JvmField
    @SerializedName("first_name") var firstName: String?,
    @JvmField
    @SerializedName("last_name") var lastName: String?,
    @JvmField
    @SerializedName("email") var email: String?,
    @JvmField
    @SerializedName("phone") var phone: String?)
