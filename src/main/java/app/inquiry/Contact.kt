/*
 * Contact returned by the API, holding an optional opportunity id.
 */
package app.inquiry

import com.google.gson.annotations.SerializedName

data class Contact(

    @SerializedName("copper_opportunity_id")
    var opportunityId: Long? = null
)
