/*
 * Wraps the bank account returned under the bank_account key.
 */
package app.bankaccount

import com.google.gson.annotations.SerializedName

data class AddBankAccountResponse(

    @SerializedName("bank_account")
    var bankAccount: RestBankAccount? = null
)
