package app.card

import app.data.api.UserProfile
import io.reactivex.Single

/**
 * Repository for creation/deletion of bank accounts.
 */
interface BankAccountRepository {

    /**
     * Creates a new bank account.
     */
    fun createBankAccount(info: CreateBankAccountInfo): Single<BankAccount>

    /**
     * Requests deletion of the bank account.
     */
    fun deleteBankAccount(id: Long): Single<UserProfile>

    /**
     * Sets the supplied bank account as default.
     */
    fun setBankAccountAsDefault(id: Long): Single<String>
}
