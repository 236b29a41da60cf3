/*
 * Copies a REST user into a DbSender field by field. Only the first and last names default to
 * empty strings; the other nullable fields stay null.
 */
package app.conversation.data

import app.booking.Mapper
import app.dao.entity.DbSender

class RestUserMapper : Mapper<UserRest, DbSender> {

    override fun map(from: UserRest): DbSender {
        return DbSender(
            from.id,
            from.firstName ?: "",
            from.lastName ?: "",
            from.avatarUrl,
            from.member,
            from.email,
            from.phoneNumber,
            from.birthday
        )
    }
}
