package app.data.user.result

import app.dao.entity.DbConversation
import app.dao.entity.DbMessage

/**
 * Mutable holder; both fields stay null until they are assigned.
 */
class DbYachtAggregate(
    var yacht: DbConversation? = null,

    var similarYachts: List<DbMessage>? = null
)
