/*
 * Immutable account value that BankAccountRepository.createBankAccount emits through a Single.
 */
package app.card

data class BankAccount(
        val id: Long,
        val name: String,
        val lastDigits: String,
        val currency: String,
        val countryCode: String
)
