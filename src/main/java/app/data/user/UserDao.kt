/*
 * Room DAO that stores a DbUser together with its related rows and clears the user table.
 * insertUser writes the parent user first and then each child list, and every insert replaces rows
 * with clashing keys. Child tables such as DbCard and DbBankAccount reference DbUser through
 * foreign keys, so the parent row must exist before they are written.
 */
package app.data.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.dao.entity.DbBankAccount
import app.dao.entity.DbCard
import app.dao.entity.DbPendingSplitGuest
import app.dao.entity.DbPendingSplitGuestEmails
import app.dao.entity.DbPhone
import app.dao.entity.DbFavouriteSaleYachtsId
import app.dao.entity.DbUser
import app.dao.entity.DbUserTotalCredit
import app.dao.entity.DbFavouriteYachtsId
import app.data.user.result.DbUserProfile
import io.reactivex.Maybe

@Dao
abstract class UserDao {

    /**
     * Loads the user's pending split guests, each with its e-mail addresses.
     */
    @Query("SELECT * FROM user_split_guests WHERE user_id = :userId")
    abstract fun observeAccounts(userId: Long): Maybe<List<DbUserProfile>>

    /**
     * Inserts the parent row first so that foreign-key children find their DbUser. A null child
     * list is skipped, and the remaining lists are still written.
     */
    open fun insertUser(user: DbUser) {
        insert(user)
        user.phones?.let { insertPhones(it) }
        user.entries?.let { insertCards(it) }
        user.favourites?.let { insertBankAccounts(it) }
        // Each pending split guest row is inserted before its own e-mail rows, one guest at a
        // time.
        user.pendingSplitGuests?.forEach {
            insert(it)
            it.guests?.let { insertGuestEmails(it) }
        }
        user.favouriteYachts?.let { insertYachtFavourites(it) }
        user.favouriteSaleYachts?.let { insertSaleYachtFavourites(it) }
        user.conversations?.let { insertConversations(it) }
    }

    /**
     * With REPLACE, saving the same user again overwrites earlier rows that have matching keys
     * instead of failing on the conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(user: DbUser)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertPhones(phones: List<DbPhone>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertCards(entries: List<DbCard>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertBankAccounts(favourites: List<DbBankAccount>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(guest: DbPendingSplitGuest)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertGuestEmails(guests: List<DbPendingSplitGuestEmails>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertYachtFavourites(favouriteYachts: List<DbFavouriteYachtsId>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertSaleYachtFavourites(favouriteSaleYachts: List<DbFavouriteSaleYachtsId>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertConversations(conversations: List<DbUserTotalCredit>)

    /**
     * Removes every DbUser row. Tables whose foreign keys to DbUser cascade, such as DbCard and
     * DbBankAccount, lose those users' rows too, while rows in tables without such keys stay.
     */
    @Query("DELETE FROM DbUser")
    abstract fun clearTables()
}
