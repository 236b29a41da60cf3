/*
 * Request body for updating an account user. Gson writes each property under its snake_case key,
 * and every property defaults to null.
 */
package app.account.update

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names name and confirmPassword differ from their JSON keys, first_name and
 * password_confirmation.
 */
data class RestUpdateAccountUser(
    @SerializedName("first_name") val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("city_id") val cityId: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("password_confirmation") val confirmPassword: String? = null,
    @SerializedName("longitude_unit") val longitudeUnit: String? = null,
    @SerializedName("birthday") val birthday: String? = null
)
