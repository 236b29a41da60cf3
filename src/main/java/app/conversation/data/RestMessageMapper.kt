/*
 * Converts a REST message into a DbMessage row, defaulting a missing body to an empty string.
 */
package app.conversation.data

import app.booking.Mapper
import app.dao.entity.DbMessage
import app.dao.entity.DbSender

class RestMessageMapper : Mapper<RestMessage, DbMessage> {

    private val userMapper by lazy { RestUserMapper() }

    override fun map(from: RestMessage): DbMessage {
        // createdAt is multiplied by 1000, so 42 becomes 42000. A message without a user gets a
        // placeholder sender with id 0 and "missing" as both names.
        return DbMessage(
            from.id,
            from.body ?: "",
            from.createdAt * 1000,
            from.conversationId,
            from.user?.let { userMapper.map(it) } ?: DbSender(0L, "missing", "missing", null, false, null, null, null),
            from.reservationId,
            from.read,
            from.reservationStatus,
            from.reservation?.confirmed ?: false,
            from.reservation?.paymentCurrencyType
        )
    }
}
