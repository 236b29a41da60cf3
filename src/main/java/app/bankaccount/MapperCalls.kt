package app.bankaccount

import app.card.BankAccount
import app.data.api.UserProfile
import app.data.mapper.SessionUserMapper
import app.user.dto.RestUser

/**
 * The repositories here call the user converter by its map name.
 */
internal fun SessionUserMapper.map(from: RestUser): UserProfile = convert(from)

/**
 * The create response holds the new account, so it is mapped as present.
 */
internal fun CardResponseMapper.map(from: RestBankAccount?): BankAccount = map(from!!)
