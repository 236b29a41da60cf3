/*
 * Immutable row for a user's total credit, stored in integer cents together with a currency code.
 */
package app.dao.entity

data class DbUserTotalCredit(
    @JvmField
    val dbId: Long,
    @JvmField
    val userId: Long,
    @JvmField
    val userCreditCents: Int,
    @JvmField
    val userCreditCurrency: String
)
