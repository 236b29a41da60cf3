package app.data.user.result

import app.dao.entity.DbPendingSplitGuest

/**
 * Both fields are mutable and stay null until assigned.
 */
class DbUserProfile(
    var user: DbPendingSplitGuest? = null,
    var emails: List<String>? = null
)
