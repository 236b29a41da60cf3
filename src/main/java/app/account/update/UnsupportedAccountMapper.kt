/*
 * Converter for the account update body whose convert throws NotImplementedError whenever it is
 * called.
 */
package app.account.update

import app.booking.Converter

class UnsupportedAccountMapper : Converter<RestUpdateAccountUser, Nothing> {
    override fun convert(from: RestUpdateAccountUser) = TODO("not implemented")
}
