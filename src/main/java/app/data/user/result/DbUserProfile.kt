/*
 * Mutable pairing of one DbPendingSplitGuest with its list of email strings, both null until set.
 */
package app.data.user.result

import app.dao.entity.DbPendingSplitGuest

class DbUserProfile(
    @JvmField
    var user: DbPendingSplitGuest? = null,
    @JvmField
    var emails: List<String>? = null
)
