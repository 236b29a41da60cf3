/*
 * Credit total as an Int plus a currency; Serializable, so Java serialization can write it.
 */
package app.data.profile

import java.io.Serializable

data class UserTotalCredit(val creditsCents:Int, val creditsCurrency: String): Serializable
