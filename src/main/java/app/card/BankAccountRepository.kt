package app.card

import app.data.api.UserProfile
import x0.d.s

/**
 * Repository for creation/deletion of bank accounts.
 */
interface BankAccountRepository {

    /**
     * Creates a new bank account.
     */
    fun createBankAccount(info: CreateBankAccountInfo): s<BankAccount>

    /**
     * Requests deletion of the bank account.
     */
    fun deleteBankAccount(id: Long): s<UserProfile>

    /**
     * Sets the supplied bank account as default.
     */
    fun setBankAccountAsDefault(id: Long): s<String>
}
