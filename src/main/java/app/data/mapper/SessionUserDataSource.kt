/*
 * Exposes the single session user from Room as a reactive stream. The Flowable re-runs its query
 * whenever any of the seven observed tables changes, loads the row and its related data through
 * UserLoader, and converts each result into a UserProfile with CompleteUserMapper.
 */
package app.data.mapper

import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.data.api.UserProfile
import app.data.profile.CreditsStore
import app.data.user.UserDao2
import app.data.user.UserLoader
import app.data.user.result.DbUserAggregate
import com.telbetro.data.db.TelbeTroDataBase
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class SessionUserDataSource(private val telbeTroDataBase: TelbeTroDataBase) : app.core.data.local.LocalYachtRepository {

    private val mapper = CompleteUserMapper()

    override fun get(): Flowable<UserProfile> {
        // The cast throws ClassCastException if userDao() returns anything other than a UserDao2.
        val dao = telbeTroDataBase.userDao() as UserDao2
        // The query takes no bind arguments, and LIMIT 1 means at most the first session row is
        // read.
        val queryAsc = RoomSQLiteQuery.acquire("SELECT * FROM session_user LIMIT 1", 0)
        return RxRoom.createFlowable(
            dao.database,
            arrayOf(
                "user_phones",
                "user_cards",
                "user_bank_accounts",
                "user_favourites_yachts_id",
                "user_favourites_sale_yachts_id",
                "user_total_credit",
                "session_user"
            ),
            UserLoader(dao, queryAsc)
        ).map(object : Function<DbUserAggregate, UserProfile> {
            override fun apply(data: DbUserAggregate): UserProfile {
                return mapper.apply(data)
            }
        })
    }
}
