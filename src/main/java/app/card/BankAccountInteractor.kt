package app.card

/**
 * Takes the repository interface, so any implementation, including a test fake, fits.
 */
class BankAccountInteractor(private val bankAccountRepository: BankAccountRepository)
{

    /**
     * Creates the bank account described by info.
     */
    fun createBankAccount(info: CreateBankAccountInfo) = bankAccountRepository.createBankAccount(info)
}
