/*
 * Exposes a BankAccountRepository as a public property; the class has no body.
 */
package app.card

class BankAccountViewModel(val bankAccountRepository: BankAccountRepository)
