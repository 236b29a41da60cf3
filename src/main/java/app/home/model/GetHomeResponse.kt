/*
 * Gson wrapper for the home response, whose payload sits under "home".
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class GetHomeResponse(
    @SerializedName("home")
    var restHome: RestHome?
)
