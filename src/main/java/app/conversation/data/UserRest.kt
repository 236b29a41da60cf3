package app.conversation.data

import e.h.d.d0.b

class UserRest {
    /**
     * Until assigned, id stays 0, member false and the other fields null.
     */
    @b("id")
    var id: Long = 0

    @b("first_name")
    var firstName: String? = null

    @b("last_name")
    var lastName: String? = null

    @b("avatar_url")
    var avatarUrl: String? = null

    @b("member")
    var member: Boolean = false

    @b("phone_number")
    var phoneNumber: String? = null

    @b("birthday")
    var birthday: String? = null

    @b("email")
    var email: String? = null
}
