package app.dao.entity

/**
 * Credit is a whole number of cents, e.g. 1250 with its currency is 12.50.
 */
data class DbUserTotalCredit(
    val id: Long,
    val userId: Long,
    val userCreditCents: Int,
    val userCreditCurrency: String
)
