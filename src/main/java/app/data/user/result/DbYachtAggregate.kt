/*
 * Mutable pairing of one DbConversation with a list of DbMessage rows, both null until assigned.
 */
package app.data.user.result

import app.dao.entity.DbConversation
import app.dao.entity.DbMessage

class DbYachtAggregate(
    @JvmField
    var yacht: DbConversation? = null,

    @JvmField
    var similarYachts: List<DbMessage>? = null
)
