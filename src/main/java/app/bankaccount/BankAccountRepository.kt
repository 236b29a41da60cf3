/*
 * Implements the bank account data source on top of BankAccountApi. Domain requests become API
 * bodies, and API responses become domain objects, all returned as Rx Singles. Each method makes
 * one API call and maps its result. The three mappers are created once per repository and reused
 * on every call.
 */
package app.bankaccount

import app.card.BankAccount
import app.card.BankAccountRepository as BankAccountDataSource
import app.card.CreateBankAccountInfo
import app.data.api.UserProfile
import app.data.mapper.SessionUserMapper
import app.di2.MessagesBody
import com.telbetro.data.api.BankAccountApi
import io.reactivex.functions.Function
import io.reactivex.Single

class BankAccountRepository(private val bankAccountApi: BankAccountApi) : BankAccountDataSource {

    private val createBankAccountMapper = CreateBankAccountMapper()
    private val bankAccountMapper = CardResponseMapper()
    private val userMapper = SessionUserMapper()

    override fun createBankAccount(createBankAccountInfo: CreateBankAccountInfo): Single<BankAccount> {
        return bankAccountApi.createBankAccount(createBankAccountMapper.map(createBankAccountInfo)).map {
            bankAccountMapper.map(it.bankAccount)
        }
    }

    override fun deleteBankAccount(bankAccountId: Long): Single<UserProfile> {
        return bankAccountApi.deleteBankAccount(bankAccountId).map { userMapper.map(it) }
    }

    override fun setBankAccountAsDefault(bankAccountId: Long): Single<String> {
        return bankAccountApi.setBankAccountAsDefault(bankAccountId).map(BankAccountMessageMapper)
    }

    /**
     * Takes the first entry of the response messages, or an empty string when messages is null.
     */
    object BankAccountMessageMapper : Function<MessagesBody, String> {
        override fun apply(from: MessagesBody): String {
            return from.messages?.get(0) ?: ""
        }
    }
}
