/*
 * Maps a stored user profile row into a PendingSplitGuest: each missing user field becomes -1, an
 * empty string or 0, and missing emails become an empty list.
 */
package app.data.mapper

import app.data.profile.PendingSplitGuest
import app.data.user.result.DbUserProfile
import io.reactivex.functions.Function

class UserSummaryMapper : Function<DbUserProfile, PendingSplitGuest> {

    override fun apply(from: DbUserProfile): PendingSplitGuest {
        val id = from.user?.id ?: -1L
        val name = from.user?.name ?: ""
        val acceptedSplitCredit = from.user?.acceptedSplitCount ?: 0
        val phone = from.user?.phone ?: ""
        val status = from.user?.status ?: ""
        val emails = from.emails?.toList() ?: emptyList()
        return PendingSplitGuest(id, name, phone, status, emails, acceptedSplitCredit)
    }
}
