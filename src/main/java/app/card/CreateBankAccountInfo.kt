/*
 * Input for BankAccountRepository.createBankAccount; currency and countryCode default to empty
 * strings when omitted.
 */
package app.card

data class CreateBankAccountInfo(
        val name: String,
        val lastDigits: String,
        val plaidPublicToken: String,
        val plaidAccountId: String,
        val currency: String = "",
        val countryCode: String = ""
)
