/*
 * Account update payload; every field defaults to null, so a caller can build it with any subset
 * of named fields.
 */
package e.a.x.account

data class UpdateAccountUser(

        val name: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val avatarUrl: String? = null,
        val cityId: String? = null,
        val password: String? = null,
        val confirmPassword: String? = null,
        val longitudeUnit: String? = null,
        val birthday: String? = null

        )
