/*
 * Copies a CreateBankAccountInfo into the request body field by field.
 */
package app.bankaccount

import app.booking.Mapper
import app.card.CreateBankAccountInfo

class CreateBankAccountMapper : Mapper<CreateBankAccountInfo, CreateBankAccountBody> {

    override fun map(from: CreateBankAccountInfo): CreateBankAccountBody {
        return with(from) {
            // Arguments are positional and all are strings, so they must follow the body's
            // declared order or values would silently swap.
            CreateBankAccountBody(
                this.name, this.lastDigits, this.plaidPublicToken, this.plaidAccountId,
                this.currency, this.countryCode
            )
        }
    }
}
