package app.data.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.dao.entity.DbBankAccount
import app.dao.entity.DbCard
import app.dao.entity.DbPendingSplitGuest
import app.dao.entity.DbPendingSplitGuestEmail
import app.dao.entity.DbPhone
import app.dao.entity.DbSaleYachtFavourite
import app.dao.entity.DbUser
import app.dao.entity.DbUserConversation
import app.dao.entity.DbYachtFavourite
import app.data.user.result.DbUserProfile
import io.reactivex.Flowable

@Dao
abstract class UserDao {

    /**
     * Lists every stored account except the given user, and emits again whenever DbUser changes.
     */
    @Query("select distinct id, email, DbUser.imgUrlSquare as imgUrlSquare, name, surname from DbUser where id != :userId")
    abstract fun observeAccounts(userId: Long): Flowable<MutableList<DbUserProfile>>

    /**
     * The order matters: the parent row goes in first, and the child rows reference it through
     * userId.
     */
    open fun insertUser(user: DbUser) {
        // REPLACE deletes an existing user row before inserting it, and that cascades to child
        // rows. So children are written afterwards, or they would be lost.
        insert(user)
        user.phones?.let { insertPhones(it) }
        user.entries?.let { insertCards(it) }
        user.favourites?.let { insertBankAccounts(it) }
        // Each guest row is stored before its emails are stored.
        user.pendingSplitGuests?.forEach {
            insert(it)
            it.guests?.let { insertGuestEmails(it) }
        }
        user.favouriteYachts?.let { insertYachtFavourites(it) }
        user.favouriteSaleYachts?.let { insertSaleYachtFavourites(it) }
        user.conversations?.let { insertConversations(it) }
    }

    /**
     * If this user row replaces one with the same id, the user's cascading children are deleted
     * along with it.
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
    protected abstract fun insertGuestEmails(guests: List<DbPendingSplitGuestEmail>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertYachtFavourites(favouriteYachts: List<DbYachtFavourite>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertSaleYachtFavourites(favouriteSaleYachts: List<DbSaleYachtFavourite>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertConversations(conversations: List<DbUserConversation>)

    /**
     * Child tables declared with CASCADE on userId are emptied together with their users.
     */
    @Query("DELETE FROM DbUser")
    abstract fun clearTables()
}
