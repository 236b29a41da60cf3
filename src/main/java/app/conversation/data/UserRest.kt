/*
 * Gson model of a user, filled from the snake_case keys named in the annotations. Since the class
 * has a no-argument constructor, absent keys keep the initial values: id 0, member false, and null
 * elsewhere.
 */
package app.conversation.data

import com.google.gson.annotations.SerializedName

class UserRest {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("avatar_url")
    var avatarUrl: String? = null

    @SerializedName("member")
    var member: Boolean = false

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("email")
    var email: String? = null
}
