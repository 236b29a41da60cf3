/*
 * Stores the signed-in user and its related rows in a Room SQLite database and reads some of them
 * back. The constructor builds one INSERT OR REPLACE adapter per table plus a shared DELETE for
 * session_user. insertUser wraps the inherited UserDao.insertUser in a transaction, and the
 * protected insert hooks forward each entity or list to the matching adapter. observeAccounts
 * reads the split-guest rows of one user_id inside a transaction and attaches each guest's emails
 * through loadSplitGuestEmails. Each load method takes a LongSparseArray from parent key to list,
 * runs one IN query per chunk of at most 999 keys, and appends matching rows to those lists in
 * place.
 */
package app.data.user;

import android.database.Cursor;

import app.dao.entity.DbBankAccount;
import app.dao.entity.DbBillingAddress;
import app.dao.entity.DbCard;
import app.dao.entity.DbCurrentCredit;
import app.dao.entity.DbDefaultPaymentSource;
import app.dao.entity.DbFavouriteSaleYachtsId;
import app.dao.entity.DbFavouriteYachtsId;
import app.dao.entity.DbPendingSplitGuest;
import app.dao.entity.DbPendingSplitGuestEmails;
import app.dao.entity.DbPhone;
import app.dao.entity.DbUser;
import app.dao.entity.DbUserLocation;
import app.dao.entity.DbUserTotalCredit;

import app.data.user.result.DbUserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;

public final class UserDao2 extends UserDao {
    /**
     * The one database that every adapter, shared statement and query in this class is bound to.
     * It also opens and ends the transactions in clearTables, observeAccounts and insertUser.
     */
    public final RoomDatabase database;
    /**
     * Writes a DbUser into session_user and flattens its three nested objects into extra columns,
     * 37 in all. A row that clashes on a unique key is replaced, not rejected, so writing the same
     * user twice leaves one row.
     */
    public final androidx.room.EntityInsertionAdapter<DbUser> sessionUserInsertionAdapter;
    public final androidx.room.EntityInsertionAdapter<DbPhone> userPhonesInsertionAdapter;
    /**
     * Writes DbCard rows into user_cards, with the embedded billing address spread over columns 8
     * to 13 of the same row instead of a table of its own.
     */
    public final androidx.room.EntityInsertionAdapter<DbCard> userCardsInsertionAdapter;
    public final androidx.room.EntityInsertionAdapter<DbBankAccount> bankAccountsInsertionAdapter;
    public final androidx.room.EntityInsertionAdapter<DbFavouriteYachtsId> yachtFavouritesInsertionAdapter;
    public final androidx.room.EntityInsertionAdapter<DbFavouriteSaleYachtsId> saleYachtFavouritesInsertionAdapter;
    public final androidx.room.EntityInsertionAdapter<DbUserTotalCredit> totalCreditInsertionAdapter;
    /**
     * Unlike the other adapters, its INSERT passes the id through nullif, so a zero id is not
     * stored as 0.
     */
    public final androidx.room.EntityInsertionAdapter<DbPendingSplitGuestEmails> splitGuestEmailsInsertionAdapter;
    public final androidx.room.EntityInsertionAdapter<DbPendingSplitGuest> splitGuestsInsertionAdapter;
    /**
     * A DELETE that Room hands out through acquire() and takes back through release(). Each
     * acquire in clearTables is paired with a release on both the success and the failure path.
     */
    public final androidx.room.SharedSQLiteStatement clearSessionUserStatement;

    /**
     * Builds one insertion adapter per table plus the delete statement for session_user. In every
     * adapter, the positions bound in bind() are 1-based and must line up one-to-one with the column
     * list in the paired createQuery(). Reordering or adding a column means renumbering every later bind.
     */
    public UserDao2(final RoomDatabase database) {
        this.database = database;
        this.sessionUserInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbUser>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbUser entity) {
                // Positions 1 to 20 hold the user's own fields, 21 to 27 the current credit, 28 to
                // 35 the location details and 36 to 37 the default payment source, in the same
                // order as the column list in createQuery.
                statement.bindLong(1, entity.id);
                // Each nullable String is tested first: a null value goes through bindNull, so
                // bindString is only ever given a non-null string.
                if (entity.name == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.name);
                }
                if (entity.lastName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, entity.lastName);
                }
                statement.bindLong(4, entity.active);
                if (entity.token == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, entity.token);
                }
                if (entity.profileImage == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, entity.profileImage);
                }
                if (entity.email == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, entity.email);
                }
                statement.bindLong(8, entity.isOwner);
                if (entity.memberType == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, entity.memberType);
                }
                if (entity.identityStatus == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, entity.identityStatus);
                }
                statement.bindLong(11, entity.isReturning);
                if (entity.profileImageThumbnail == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindString(12, entity.profileImageThumbnail);
                }
                if (entity.confirmationCode == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindString(13, entity.confirmationCode);
                }
                if (entity.inviteCode == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindString(14, entity.inviteCode);
                }
                statement.bindLong(15, entity.upcomingReservationsCount);
                statement.bindLong(16, entity.unreadMessagesCount);
                if (entity.type == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindString(17, entity.type);
                }
                if (entity.longitudeUnit == null) {
                    statement.bindNull(18);
                }
                else {
                    statement.bindString(18, entity.longitudeUnit);
                }
                if (entity.birthDay == null) {
                    statement.bindNull(19);
                }
                else {
                    statement.bindString(19, entity.birthDay);
                }
                // The boolean is stored as a number. For example, cryptoAsPaymentMethod true
                // writes 1 to crypto_as_payment and false writes 0.
                statement.bindLong(20, entity.cryptoAsPaymentMethod ? 1L : 0L);
                // If the current credit is absent, all seven of its positions, 21 to 27, are bound
                // NULL. This binds every placeholder even for a user with no credit.
                final DbCurrentCredit _tmpCurrentCredit = entity.currentCredit;
                if (_tmpCurrentCredit != null) {
                    statement.bindLong(21, _tmpCurrentCredit.id);
                    if (_tmpCurrentCredit.name == null) {
                        statement.bindNull(22);
                    }
                    else {
                        statement.bindString(22, _tmpCurrentCredit.name);
                    }
                    if (_tmpCurrentCredit.code == null) {
                        statement.bindNull(23);
                    }
                    else {
                        statement.bindString(23, _tmpCurrentCredit.code);
                    }
                    if (_tmpCurrentCredit.creditType == null) {
                        statement.bindNull(24);
                    }
                    else {
                        statement.bindString(24, _tmpCurrentCredit.creditType);
                    }
                    statement.bindLong(25, _tmpCurrentCredit.redemptions);
                    statement.bindLong(26, _tmpCurrentCredit.amountCents);
                    if (_tmpCurrentCredit.amountCurrency == null) {
                        statement.bindNull(27);
                    }
                    else {
                        statement.bindString(27, _tmpCurrentCredit.amountCurrency);
                    }
                }
                else {
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                final DbUserLocation _tmpDetails = entity.details;
                if (_tmpDetails != null) {
                    // dbId is a boxed value, so unlike the credit id it can be NULL even when the
                    // details object itself is present.
                    if (_tmpDetails.dbId == null) {
                        statement.bindNull(28);
                    }
                    else {
                        statement.bindLong(28, _tmpDetails.dbId);
                    }
                    if (_tmpDetails.name == null) {
                        statement.bindNull(29);
                    }
                    else {
                        statement.bindString(29, _tmpDetails.name);
                    }
                    if (_tmpDetails.city == null) {
                        statement.bindNull(30);
                    }
                    else {
                        statement.bindString(30, _tmpDetails.city);
                    }
                    if (_tmpDetails.zipCode == null) {
                        statement.bindNull(31);
                    }
                    else {
                        statement.bindString(31, _tmpDetails.zipCode);
                    }
                    if (_tmpDetails.stateCode == null) {
                        statement.bindNull(32);
                    }
                    else {
                        statement.bindString(32, _tmpDetails.stateCode);
                    }
                    if (_tmpDetails.countryCode == null) {
                        statement.bindNull(33);
                    }
                    else {
                        statement.bindString(33, _tmpDetails.countryCode);
                    }
                    // latitude and longitude are bound as text exactly as held on the object.
                    // Nothing is parsed into a number here.
                    if (_tmpDetails.latitude == null) {
                        statement.bindNull(34);
                    }
                    else {
                        statement.bindString(34, _tmpDetails.latitude);
                    }
                    if (_tmpDetails.longitude == null) {
                        statement.bindNull(35);
                    }
                    else {
                        statement.bindString(35, _tmpDetails.longitude);
                    }
                }
                else {
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                }
                // The payment source adds only positions 36 and 37, and both are bound NULL when
                // the object is absent.
                final DbDefaultPaymentSource _tmpDefaultPaymentSource = entity.defaultPaymentSource;
                if (_tmpDefaultPaymentSource != null) {
                    statement.bindLong(36, _tmpDefaultPaymentSource.id);
                    if (_tmpDefaultPaymentSource.type == null) {
                        statement.bindNull(37);
                    }
                    else {
                        statement.bindString(37, _tmpDefaultPaymentSource.type);
                    }
                }
                else {
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
            }

            @Override
            public String createQuery() {
                // The 37 names here pair by position with bind indexes 1 to 37. With OR REPLACE a
                // key clash removes the old row and writes this one, so no column keeps a value
                // from the replaced row.
                return "INSERT OR REPLACE INTO `session_user` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`,`is_owner`,`member_type`,`identity_status`,`is_returning`,`profile_image_thumnial`,`confirmation_code`,`invite_code`,`upcoming_reservations_count`,`unread_messages_count`,`type`,`longitude_unit`,`birthday`,`crypto_as_payment`,`current_credit_id`,`current_credit_name`,`current_credit_code`,`current_credit_type`,`current_credit_redemptions`,`current_credit_amount_cents`,`current_credit_amount_currency`,`user_location_id`,`user_location_name`,`user_location_city`,`user_location_zip_code`,`user_location_state_code`,`user_location_country_code`,`user_location_latitude`,`user_location_longitude`,`default_payment_source_id`,`default_payment_source_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.userPhonesInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbPhone>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbPhone entity) {
                statement.bindLong(1, entity.id);
                if (entity.number == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.number);
                }
                if (entity.countryCode == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, entity.countryCode);
                }
                // verified is widened to long for binding. loadUserPhones reads it back with
                // getInt.
                statement.bindLong(4, (long)entity.verified);
                // user_id ties the phone to its owner. loadUserPhones filters and groups on this
                // same column.
                statement.bindLong(5, entity.userId);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_phones` (`id`,`number`,`country_code`,`verified`,`user_id`) VALUES (?,?,?,?,?)";
            }
        };
        this.userCardsInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbCard>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbCard entity) {
                statement.bindLong(1, entity.id);
                if (entity.cardHolderName == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.cardHolderName);
                }
                if (entity.lastDigits == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, entity.lastDigits);
                }
                if (entity.origin == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, entity.origin);
                }
                if (entity.brand == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, entity.brand);
                }
                if (entity.sourceToken == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, entity.sourceToken);
                }
                statement.bindLong(7, entity.userId);
                // A null billing address binds all six address positions as NULL. loadUserCards
                // reads such a row back as a card with a null address.
                final DbBillingAddress _tmpBillingAddress = entity.billingAddress;
                if (_tmpBillingAddress != null) {
                    if (_tmpBillingAddress.line1 == null) {
                        statement.bindNull(8);
                    }
                    else {
                        statement.bindString(8, _tmpBillingAddress.line1);
                    }
                    if (_tmpBillingAddress.line2 == null) {
                        statement.bindNull(9);
                    }
                    else {
                        statement.bindString(9, _tmpBillingAddress.line2);
                    }
                    if (_tmpBillingAddress.city == null) {
                        statement.bindNull(10);
                    }
                    else {
                        statement.bindString(10, _tmpBillingAddress.city);
                    }
                    if (_tmpBillingAddress.zipCode == null) {
                        statement.bindNull(11);
                    }
                    else {
                        statement.bindString(11, _tmpBillingAddress.zipCode);
                    }
                    if (_tmpBillingAddress.stateCode == null) {
                        statement.bindNull(12);
                    }
                    else {
                        statement.bindString(12, _tmpBillingAddress.stateCode);
                    }
                    if (_tmpBillingAddress.countryCode == null) {
                        statement.bindNull(13);
                    }
                    else {
                        statement.bindString(13, _tmpBillingAddress.countryCode);
                    }
                }
                else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_cards` (`id`,`card_holder_name`,`last_digits`,`origin`,`brand`,`source_token`,`user_id`,`line_1`,`line_2`,`city`,`zip_code`,`state_code`,`country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The entity's own id and its userId are bound at the first and last positions, with the
        // four nullable text fields between them.
        this.bankAccountsInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbBankAccount>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbBankAccount entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.name);
                }
                if (entity.lastDigits == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, entity.lastDigits);
                }
                if (entity.currency == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, entity.currency);
                }
                if (entity.countryCode == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, entity.countryCode);
                }
                statement.bindLong(6, entity.userId);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_bank_accounts` (`id`,`name`,`last_digits`,`currency`,`country_code`,`user_id`) VALUES (?,?,?,?,?,?)";
            }
        };
        // The favourites tables store only the pair of ids. loadYachtFavourites and
        // loadSaleYachtFavourites read the id column back into Long lists keyed by user_id.
        this.yachtFavouritesInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbFavouriteYachtsId>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbFavouriteYachtsId entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.userId);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_favourites_yachts_id` (`id`,`user_id`) VALUES (?,?)";
            }
        };
        this.saleYachtFavouritesInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbFavouriteSaleYachtsId>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbFavouriteSaleYachtsId entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.userId);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_favourites_sale_yachts_id` (`id`,`user_id`) VALUES (?,?)";
            }
        };
        this.totalCreditInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbUserTotalCredit>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbUserTotalCredit entity) {
                // dbId is written into the id column. loadTotalCredits reads that column back as
                // the first constructor argument.
                statement.bindLong(1, entity.dbId);
                statement.bindLong(2, entity.userId);
                statement.bindLong(3, entity.userCreditCents);
                if (entity.userCreditCurrency == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, entity.userCreditCurrency);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_total_credit` (`id`,`user_id`,`user_credit_cents`,`user_credit_currency`) VALUES (?,?,?,?)";
            }
        };
        this.splitGuestEmailsInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbPendingSplitGuestEmails>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbPendingSplitGuestEmails entity) {
                statement.bindLong(1, entity.id);
                if (entity.email == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.email);
                }
                // pendingSplitGuestId fills user_split_guest_id, the column loadSplitGuestEmails
                // filters and groups on.
                statement.bindLong(3, entity.pendingSplitGuestId);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in id when the entity's id is 0 and stores any other id
                // as given. An entity with id 0 therefore leaves the key for the database to
                // choose, if id is the table's integer primary key.
                return "INSERT OR REPLACE INTO `user_split_guests_emails` (`id`,`email`,`user_split_guest_id`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.splitGuestsInsertionAdapter = new androidx.room.EntityInsertionAdapter<DbPendingSplitGuest>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final DbPendingSplitGuest entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.name);
                }
                if (entity.phone == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, entity.phone);
                }
                if (entity.status == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, entity.status);
                }
                // accepted_splits_count and user_id are bound as numbers without null checks,
                // because the entity holds them as primitives.
                statement.bindLong(5, entity.acceptedSplitCount);
                statement.bindLong(6, entity.userId);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_split_guests` (`id`,`name`,`phone`,`status`,`accepted_splits_count`,`user_id`) VALUES (?,?,?,?,?,?)";
            }
        };
        // The statement takes no arguments, so the same compiled DELETE can be handed out again on
        // each call with nothing to rebind.
        this.clearSessionUserStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row of session_user. No other table is touched by clearTables.
                return "DELETE FROM session_user";
            }
        };
    }

    @Override
    public void clearTables() {
        // Room's check that this blocking call is not made inside a suspending transaction. The
        // method then opens its own blocking transaction.
        this.database.assertNotSuspendingTransaction();
        // The statement is obtained before database.beginTransaction(). The catch path hands it back through
        // release(_stmt) before rethrowing.
        final SupportSQLiteStatement _stmt = this.clearSessionUserStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // database.setTransactionSuccessful() is reached only when _stmt.executeUpdateDelete() returns without throwing. A failed
            // delete skips it and goes to the catch block.
            this.database.setTransactionSuccessful();
        }
        catch (final Throwable e) {
            // On failure, database.endTransaction() runs before the statement is handed back, and the original
            // throwable is rethrown unchanged.
            this.database.endTransaction();
            this.clearSessionUserStatement.release(_stmt);
            throw e;
        }
        // database.endTransaction() runs on the success path too, so it is called once whichever path is taken.
        this.database.endTransaction();
        // Frees the shared statement again if it is the one held by it.
        final androidx.room.SharedSQLiteStatement _sharedStatement = this.clearSessionUserStatement;
        if (_stmt != null) {
            _sharedStatement.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Maybe<List<DbUserProfile>> observeAccounts(final long userId) {
        // The query is acquired and bound to userId once, when observeAccounts is called. Every
        // later run of call() reuses it, and it goes back to Room's pool only in finalize.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_split_guests WHERE user_id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Maybe.fromCallable runs call() again for each subscription. call() always returns a
        // list, possibly empty and never null, so the Maybe emits that list rather than completing
        // empty.
        return io.reactivex.Maybe.fromCallable((Callable)new Callable<List<DbUserProfile>>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            
            @Override
            public List<DbUserProfile> call() throws Exception {
                // Both passes and the email lookup run between database.beginTransaction() and database.endTransaction().
                // database.setTransactionSuccessful() is called only after every row has been mapped.
                UserDao2.this.database.beginTransaction();
                try {
                    // The query runs inside the transaction begun above, so both passes over the
                    // cursor and the email lookup read the same committed data.
                    final Cursor cursor = androidx.room.util.DBUtil.query(UserDao2.this.database, _statement, true, null);
                    try {
                        // Column positions are looked up by name once. If a column is missing,
                        // CursorUtil throws before any row is read.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int _cursorIndexOfAcceptedSplitCount = CursorUtil.getColumnIndexOrThrow(cursor, "accepted_splits_count");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                        // Keys are split-guest ids. Each one gets an empty list before the email
                        // lookup, so loadSplitGuestEmails has a list to append to. The capacity of
                        // 10 only sizes the initial arrays.
                        final LongSparseArray<ArrayList<String>> _collection_emails = new LongSparseArray<ArrayList<String>>(10);
                        // First pass: collect the ids. A repeated id reuses its existing list, and
                        // a row with a NULL id is skipped, so it is never looked up for emails.
                        while (cursor.moveToNext()) {
                            if (cursor.isNull(_cursorIndexOfId)) {
                                continue;
                            }
                            final long _tmpKey_1 = cursor.getLong(_cursorIndexOfId);
                            ArrayList<String> _tmpList_1 = _collection_emails.get(_tmpKey_1);
                            if (_tmpList_1 == null) {
                                _tmpList_1 = new ArrayList<String>();
                                _collection_emails.put(_tmpKey_1, _tmpList_1);
                            }
                        }
                        // Rewinds to before the first row so the second pass starts again at row
                        // 0. Without it, moveToNext would return false at once and the result
                        // would be empty.
                        cursor.moveToPosition(-1);
                        // Fills the lists in _collection_emails in place. For example, guests 4
                        // and 7 with one matching email row for guest 4 leave {4: [that email], 7:
                        // []}.
                        UserDao2.this.loadSplitGuestEmails(_collection_emails);
                        // Sized to the row count, because each cursor row gives exactly one
                        // DbUserProfile, including rows whose id is NULL.
                        final List<DbUserProfile> _result = new ArrayList<DbUserProfile>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final DbPendingSplitGuest _tmpSplitGuest;
                            // The guest is null only when all six columns are NULL. A row with
                            // just some NULL columns still builds a DbPendingSplitGuest.
                            if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfAcceptedSplitCount) && cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpSplitGuest = null;
                            }
                            else {
                                final long _tmpId_1 = cursor.getLong(_cursorIndexOfId);
                                final String _tmpName = cursor.getString(_cursorIndexOfName);
                                final String _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                                final String _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                                final int _tmpAcceptedSplitCount = cursor.getInt(_cursorIndexOfAcceptedSplitCount);
                                final long _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                                _tmpSplitGuest = new DbPendingSplitGuest(_tmpId_1, _tmpName, _tmpPhone, _tmpStatus, _tmpAcceptedSplitCount, _tmpUserId);
                            }
                            // Emails come from the list keyed by this row's id. A NULL id, or an
                            // id missing from the map, gets a fresh empty list, so emails is never
                            // null. Two rows with the same id share one list object.
                            ArrayList<String> _tmpEmails_1 = null;
                            if (!cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_2 = cursor.getLong(_cursorIndexOfId);
                                _tmpEmails_1 = _collection_emails.get(_tmpKey_2);
                            }
                            if (_tmpEmails_1 == null) {
                                _tmpEmails_1 = new ArrayList<String>();
                            }
                            final DbUserProfile _item = new DbUserProfile();
                            _item.user = _tmpSplitGuest;
                            _item.emails = _tmpEmails_1;
                            _result.add(_item);
                        }
                        UserDao2.this.database.setTransactionSuccessful();
                        return _result;
                    }
                    finally {
                        // The cursor is closed before database.endTransaction() runs in the outer finally, on
                        // both the normal and the exception path.
                        cursor.close();
                    }
                }
                finally {
                    // Runs whether mapping succeeded or threw. If setTransactionSuccessful was not
                    // reached, the transaction is rolled back; only reads ran inside it.
                    UserDao2.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Runs the inherited insertUser between database.beginTransaction() and database.endTransaction(). database.setTransactionSuccessful() is reached
     * only if super.insertUser returns normally; if it throws, endTransaction() still runs and the exception
     * propagates.
     */
    @Override
    public void insertUser(final DbUser sessionUser) {
        this.database.beginTransaction();
        try {
            // Every write that super.insertUser makes through this DAO falls inside this one
            // transaction, so those writes commit or roll back together.
            super.insertUser(sessionUser);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Each insert below writes through its table's insertion adapter. insertUser opens the
     * transaction around all of them, so they are not bracketed again here.
     */
    @Override
    protected void insert(final DbUser user) {
        // One entity: the adapter binds it to its INSERT OR REPLACE and executes it once.
        this.sessionUserInsertionAdapter.insert(user);
    }

    @Override
    protected void insertPhones(final List<DbPhone> phones) {
        // A list insert binds and executes each element in list order on the adapter's statement.
        // An empty list writes nothing.
        this.userPhonesInsertionAdapter.insert(phones);
    }

    @Override
    protected void insertCards(final List<DbCard> entries) {
        // Each card in entries is written, address columns included, through the user_cards
        // adapter.
        this.userCardsInsertionAdapter.insert(entries);
    }

    @Override
    protected void insertBankAccounts(final List<DbBankAccount> favourites) {
        // The favourites parameter holds DbBankAccount rows, and each one goes to
        // user_bank_accounts.
        this.bankAccountsInsertionAdapter.insert(favourites);
    }

    @Override
    protected void insert(final DbPendingSplitGuest guest) {
        // A single split guest goes to user_split_guests. Its emails are written separately
        // through insertGuestEmails.
        this.splitGuestsInsertionAdapter.insert(guest);
    }

    @Override
    protected void insertGuestEmails(final List<DbPendingSplitGuestEmails> guests) {
        // Each entry goes through the nullif insert, so an entry with id 0 is written with its key
        // left NULL.
        this.splitGuestEmailsInsertionAdapter.insert(guests);
    }

    @Override
    protected void insertYachtFavourites(final List<DbFavouriteYachtsId> favouriteYachts) {
        // Writes each (id, user_id) pair into user_favourites_yachts_id. A repeated pair that
        // clashes on a key is replaced.
        this.yachtFavouritesInsertionAdapter.insert(favouriteYachts);
    }

    @Override
    protected void insertSaleYachtFavourites(final List<DbFavouriteSaleYachtsId> favouriteSaleYachts) {
        // Same as insertYachtFavourites, but writes to user_favourites_sale_yachts_id.
        this.saleYachtFavouritesInsertionAdapter.insert(favouriteSaleYachts);
    }

    @Override
    protected void insertConversations(final List<DbUserTotalCredit> conversations) {
        // The conversations list holds DbUserTotalCredit rows, and they are written to
        // user_total_credit.
        this.totalCreditInsertionAdapter.insert(conversations);
    }

    /**
     * Appends bank accounts to the lists in _map, matching each row's user_id against the map's
     * keys. When _map.isEmpty() is true the method returns without querying. Lists are filled in place;
     * nothing is returned.
     */
    public final void loadBankAccounts(final LongSparseArray<ArrayList<DbBankAccount>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // With more than 999 keys the map is split, which keeps each IN list within 999 bound
        // arguments, the default host-parameter limit of older SQLite builds. For example, 2500
        // keys give calls with 999, 999 and 502 keys. Each inner map holds the same list objects
        // as _map, so rows appended by the recursive calls land in the caller's lists.
        if (_map.size() > 999) {
            // Loads the keys in chunks of 999.
            LongSparseArray<ArrayList<DbBankAccount>> _tmpInnerMap = new LongSparseArray<ArrayList<DbBankAccount>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    this.loadBankAccounts(_tmpInnerMap);
                    // A fresh map is made for the next chunk. The one just passed down has already
                    // been fully processed by the recursive call.
                    _tmpInnerMap = new LongSparseArray<ArrayList<DbBankAccount>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk. With exactly 1998 keys, _tmpIndex is 0 here and no
            // further query runs.
            if (_tmpIndex > 0) {
                this.loadBankAccounts(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`last_digits`,`currency`,`country_code`,`user_id` FROM `user_bank_accounts` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        // Writes one ? per key, separated by commas. For example, three keys give IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument per key. The keys are bound from index 1 in _map's index order, keyAt(0) first.
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); ++_item) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            ++_argIndex;
        }
        // The cursor is closed in finally, on the early return inside try as well as after the
        // loop.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when user_id is absent. In that case
            // nothing is appended and the lists stay as they were.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "last_digits");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            while (_cursor.moveToNext()) {
                // Rows whose user_id is NULL, or is not one of the map's keys, are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<DbBankAccount> _item2 = _map.get(_tmpKey);
                if (_item2 == null) {
                    continue;
                }
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpLastDigits = _cursor.getString(_cursorIndexOfLastDigits);
                final String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                // Each matching row becomes a new DbBankAccount appended in cursor order. The
                // query has no ORDER BY, so the order within a list is whatever SQLite returns.
                final DbBankAccount _bankAccount = new DbBankAccount(_tmpId, _tmpName, _tmpLastDigits, _tmpCurrency, _tmpCountryCode, _tmpUserId);
                _item2.add(_bankAccount);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same chunked IN-query pattern as loadBankAccounts, over user_cards. It appends
     * DbCard objects to the lists keyed by user_id and rebuilds each card's billing address from
     * the six address columns.
     */
    public final void loadUserCards(final LongSparseArray<ArrayList<DbCard>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Keys beyond 999 are handled by recursion on chunks that share their list objects with
        // _map, so the caller sees every appended card.
        if (_map.size() > 999) {
            // Loads the keys in chunks of 999.
            LongSparseArray<ArrayList<DbCard>> _tmpInnerMap = new LongSparseArray<ArrayList<DbCard>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    this.loadUserCards(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<DbCard>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.loadUserCards(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`card_holder_name`,`last_digits`,`origin`,`brand`,`source_token`,`user_id`,`line_1`,`line_2`,`city`,`zip_code`,`state_code`,`country_code` FROM `user_cards` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); ++_item) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            ++_argIndex;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            // If user_id cannot be found, the method returns early with the lists unchanged. Any
            // other missing column throws in getColumnIndexOrThrow.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_holder_name");
            final int _cursorIndexOfLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "last_digits");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfSourceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "source_token");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "line_1");
            final int _cursorIndexOfLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "line_2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
            final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "state_code");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<DbCard> _item2 = _map.get(_tmpKey);
                if (_item2 == null) {
                    continue;
                }
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
                final String _tmpLastDigits = _cursor.getString(_cursorIndexOfLastDigits);
                final String _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
                final String _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final String _tmpSourceToken = _cursor.getString(_cursorIndexOfSourceToken);
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final DbCard _card = new DbCard(_tmpId, _tmpCardHolderName, _tmpLastDigits, _tmpOrigin, _tmpBrand, _tmpSourceToken, _tmpUserId);
                final DbBillingAddress _tmpBillingAddress;
                // This reverses the write side: the address is null only when all six address
                // columns are NULL. One non-NULL column, such as a city alone, yields an address
                // whose other five fields are null.
                if (_cursor.isNull(_cursorIndexOfLine1) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpBillingAddress = null;
                }
                else {
                    final String _tmpLine1 = _cursor.getString(_cursorIndexOfLine1);
                    final String _tmpLine2 = _cursor.getString(_cursorIndexOfLine2);
                    final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    final String _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                    final String _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
                    final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                    _tmpBillingAddress = new DbBillingAddress(_tmpLine1, _tmpLine2, _tmpCity, _tmpZipCode, _tmpStateCode, _tmpCountryCode);
                }
                // billingAddress is assigned after construction because the DbCard constructor
                // used here takes only the seven card columns.
                _card.billingAddress = _tmpBillingAddress;
                _item2.add(_card);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Appends favourite sale-yacht ids to the list keyed by each row's user_id. The lists hold
     * bare Long ids, not entities.
     */
    public final void loadSaleYachtFavourites(final LongSparseArray<ArrayList<Long>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Splits key sets larger than 999 the same way as the other loaders; the inner maps share
        // list objects with _map.
        if (_map.size() > 999) {
            // Loads the keys in chunks of 999.
            LongSparseArray<ArrayList<Long>> _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    this.loadSaleYachtFavourites(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.loadSaleYachtFavourites(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`user_id` FROM `user_favourites_sale_yachts_id` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); ++_item) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            ++_argIndex;
        }
        // The cursor is closed in finally, even when user_id is missing and the method returns
        // before reading rows.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Long> _item2 = _map.get(_tmpKey);
                if (_item2 == null) {
                    continue;
                }
                Long _tmpId_1 = null;
                // Index 0 is `id`, the first selected column. A NULL id appends a null element, so
                // each list grows by exactly the number of rows that matched its key.
                if (!_cursor.isNull(0)) {
                    _tmpId_1 = _cursor.getLong(0);
                }
                _item2.add(_tmpId_1);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Identical to loadSaleYachtFavourites, except that it reads user_favourites_yachts_id.
     */
    public final void loadYachtFavourites(final LongSparseArray<ArrayList<Long>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Loads the keys in chunks of 999.
            LongSparseArray<ArrayList<Long>> _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    this.loadYachtFavourites(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.loadYachtFavourites(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`user_id` FROM `user_favourites_yachts_id` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); ++_item) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            ++_argIndex;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Long> _item2 = _map.get(_tmpKey);
                if (_item2 == null) {
                    continue;
                }
                Long _tmpId_1 = null;
                // Column 0 is the yacht id, taken by position rather than by name. Changing the
                // SELECT order would change what is read here.
                if (!_cursor.isNull(0)) {
                    _tmpId_1 = _cursor.getLong(0);
                }
                _item2.add(_tmpId_1);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Appends DbPhone objects from user_phones to the list keyed by each row's user_id, using the
     * same chunked IN query as the other loaders.
     */
    public final void loadUserPhones(final LongSparseArray<ArrayList<DbPhone>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Loads the keys in chunks of 999.
            LongSparseArray<ArrayList<DbPhone>> _tmpInnerMap = new LongSparseArray<ArrayList<DbPhone>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    this.loadUserPhones(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<DbPhone>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.loadUserPhones(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`number`,`country_code`,`verified`,`user_id` FROM `user_phones` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); ++_item) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            ++_argIndex;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A phone whose user_id has no list in _map is dropped, because the query and the
                // map can only differ on keys outside the bound set.
                final ArrayList<DbPhone> _item2 = _map.get(_tmpKey);
                if (_item2 == null) {
                    continue;
                }
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                // verified is read as an int, while the write side binds it as a long through a
                // cast.
                final int _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final DbPhone _phone = new DbPhone(_tmpId, _tmpNumber, _tmpCountryCode, _tmpVerified, _tmpUserId);
                _item2.add(_phone);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Called by observeAccounts with split-guest ids as keys. Unlike the other loaders, it matches
     * on user_split_guest_id rather than user_id.
     */
    public final void loadSplitGuestEmails(final LongSparseArray<ArrayList<String>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Loads the keys in chunks of 999.
            LongSparseArray<ArrayList<String>> _tmpInnerMap = new LongSparseArray<ArrayList<String>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    this.loadSplitGuestEmails(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<String>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.loadSplitGuestEmails(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Only the email and key columns are selected, because the result is a list of plain
        // strings per guest.
        _stringBuilder.append("SELECT `email`,`user_split_guest_id` FROM `user_split_guests_emails` WHERE `user_split_guest_id` IN (");
        final int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); ++_item) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            ++_argIndex;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            // The key column is looked up by name. The email value is then taken from position 0.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_split_guest_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<String> _item2 = _map.get(_tmpKey);
                if (_item2 == null) {
                    continue;
                }
                // A NULL email is read as null and appended, so the guest's list counts every
                // matching row.
                final String _tmpEmail = _cursor.getString(0);
                _item2.add(_tmpEmail);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Appends DbUserTotalCredit rows from user_total_credit to the list keyed by user_id. A user
     * with several credit rows gets all of them in one list.
     */
    public final void loadTotalCredits(final LongSparseArray<ArrayList<DbUserTotalCredit>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Loads the keys in chunks of 999.
            LongSparseArray<ArrayList<DbUserTotalCredit>> _tmpInnerMap = new LongSparseArray<ArrayList<DbUserTotalCredit>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _map.size()) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    this.loadTotalCredits(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<DbUserTotalCredit>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.loadTotalCredits(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`user_id`,`user_credit_cents`,`user_credit_currency` FROM `user_total_credit` WHERE `user_id` IN (");
        final int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); ++_item) {
            _stmt.bindLong(_argIndex, _map.keyAt(_item));
            ++_argIndex;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            // If user_id is absent, the method returns with no rows read. The finally block still
            // closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUserCreditCents = CursorUtil.getColumnIndexOrThrow(_cursor, "user_credit_cents");
            final int _cursorIndexOfUserCreditCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "user_credit_currency");
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<DbUserTotalCredit> _item2 = _map.get(_tmpKey);
                if (_item2 == null) {
                    continue;
                }
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                // The cents value is read with getInt to match the int parameter of the
                // DbUserTotalCredit constructor.
                final int _tmpUserCreditCents = _cursor.getInt(_cursorIndexOfUserCreditCents);
                final String _tmpUserCreditCurrency = _cursor.getString(_cursorIndexOfUserCreditCurrency);
                final DbUserTotalCredit _credit = new DbUserTotalCredit(_tmpId, _tmpUserId, _tmpUserCreditCents, _tmpUserCreditCurrency);
                _item2.add(_credit);
            }
        }
        finally {
            _cursor.close();
        }
    }
}
