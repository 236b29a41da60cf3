/*
 * Loads one user aggregate from Room inside a single transaction. call() runs the stored query,
 * collects every user id in the result, hands per-id list maps to the DAO's relation loaders, then
 * maps the first row into a DbUser with its embedded credit, location and payment source and
 * attaches the six related lists. The DAO supplies both the raw database used for the transaction
 * and cursor and the loader methods that fill the maps. The query belongs to the loader and is
 * released only in finalize, so call() can run more than once on the same instance, and it returns
 * a DbUserAggregate or null when the query yields no rows.
 */
package app.data.user;

import android.database.Cursor;

import app.dao.entity.DbBankAccount;
import app.dao.entity.DbCard;
import app.dao.entity.DbCurrentCredit;
import app.dao.entity.DbDefaultPaymentSource;
import app.dao.entity.DbPhone;
import app.dao.entity.DbUser;
import app.dao.entity.DbUserLocation;
import app.dao.entity.DbUserTotalCredit;
import app.data.user.result.DbUserAggregate;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;

/**
 * Raw Callable, so call() returns Object; callers have to cast the result to DbUserAggregate and
 * handle null.
 */
public class UserLoader2 implements Callable {
    /**
     * DAO whose database field provides the transaction and the cursor, and whose load methods
     * receive the relation maps; all of those loads are called between beginTransaction and
     * endTransaction.
     */
    public final UserDao2 database;
    /**
     * Prepared query with its bound arguments; call() never releases it, so it stays usable for
     * later calls until finalize runs.
     */
    public final RoomSQLiteQuery query;

    /**
     * Both references are stored as given; the loader does nothing with them until call() runs.
     */
    public UserLoader2(UserDao2 userDao2, RoomSQLiteQuery query) {
        this.database = userDao2;
        this.query = query;
    }

    @Override
    public void finalize() {
        // Returns the query to Room through release() when the garbage collector finalizes the
        // loader; the collector decides the timing, so the release happens at no fixed point after
        // call().
        this.query.release();
    }

    @Override
    public Object call() throws Exception {
        // Order matters: database.beginTransaction() runs before anything is read, and endTransaction() runs on every path, after
        // the cursor is closed.
        this.database.database.beginTransaction();
        // Assigned on both branches of the first-row check; declared outside the try blocks so it
        // can be returned after both finally clauses have run.
        DbUserAggregate dbUserAggregate;
        try {
            // Cursor over the whole result set; it stays open until the inner finally so both
            // passes below, the id scan and the first-row mapping, can read it.
            Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, true, null);
            try {
                // Each index is resolved once before any row is read; getColumnIndexOrThrow fails
                // at this point if the query does not project the named column, so a missing
                // column aborts the load before the relation loads run.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "profile_image");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "is_owner");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "member_type");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "identity_status");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "is_returning");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "profile_image_thumnial");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "confirmation_code");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "invite_code");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "upcoming_reservations_count");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "unread_messages_count");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude_unit");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "crypto_as_payment");
                // The current_credit_ columns hold the embedded credit, the user_location_ columns
                // the location and the default_payment_source_ columns the payment source; the
                // null checks further down decide whether each embedded object is built.
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "current_credit_id");
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "current_credit_name");
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "current_credit_code");
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "current_credit_type");
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "current_credit_redemptions");
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "current_credit_amount_cents");
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "current_credit_amount_currency");
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_id");
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_name");
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_city");
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_zip_code");
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_state_code");
                int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_country_code");
                int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_latitude");
                int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "user_location_longitude");
                int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "default_payment_source_id");
                int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "default_payment_source_type");
                // Six maps keyed by user id, each starting with capacity 10; keys are added in the
                // first pass, and the same maps are read again after the loads to pick up the
                // lists for the mapped row.
                LongSparseArray<ArrayList<DbPhone>> phonesByUser = new LongSparseArray<>(10);
                LongSparseArray<ArrayList<DbCard>> cardsByUser = new LongSparseArray<>(10);
                LongSparseArray<ArrayList<DbBankAccount>> bankAccountsByUser = new LongSparseArray<>(10);
                LongSparseArray<ArrayList<Long>> yachtFavouritesByUser = new LongSparseArray<>(10);
                LongSparseArray<ArrayList<Long>> saleYachtFavouritesByUser = new LongSparseArray<>(10);
                LongSparseArray<ArrayList<DbUserTotalCredit>> totalCreditsByUser = new LongSparseArray<>(10);
                // Register an empty relation list for every user id so the relationship fetches can fill them
                while (cursor.moveToNext()) {
                    // Rows with a null id register nothing. The get-null check keeps the first
                    // list for an id, so duplicate ids share one list: rows with ids 5, 5 and 7
                    // leave exactly two keys, 5 and 7, in each map.
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        long userId = cursor.getLong(columnIndexOrThrow);
                        if (phonesByUser.get(userId) == null) {
                            phonesByUser.put(userId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        long userId = cursor.getLong(columnIndexOrThrow);
                        if (cardsByUser.get(userId) == null) {
                            cardsByUser.put(userId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        long userId = cursor.getLong(columnIndexOrThrow);
                        if (bankAccountsByUser.get(userId) == null) {
                            bankAccountsByUser.put(userId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        long userId = cursor.getLong(columnIndexOrThrow);
                        if (yachtFavouritesByUser.get(userId) == null) {
                            yachtFavouritesByUser.put(userId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        long userId = cursor.getLong(columnIndexOrThrow);
                        if (saleYachtFavouritesByUser.get(userId) == null) {
                            saleYachtFavouritesByUser.put(userId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        long userId = cursor.getLong(columnIndexOrThrow);
                        if (totalCreditsByUser.get(userId) == null) {
                            totalCreditsByUser.put(userId, new ArrayList<>());
                        }
                    }
                }
                // The first pass has left the cursor past the last row; this rewinds it to before
                // the first row so the row can be read again once the relation loads are done.
                cursor.moveToPosition(-1);
                // Each load receives its map with the keys from the first pass; the lists are read
                // back from these same maps below, so anything a load adds to the list for an id
                // ends up in the aggregate for that id.
                this.database.loadUserPhones(phonesByUser);
                this.database.loadUserCards(cardsByUser);
                this.database.loadBankAccounts(bankAccountsByUser);
                this.database.loadYachtFavourites(yachtFavouritesByUser);
                this.database.loadSaleYachtFavourites(saleYachtFavouritesByUser);
                this.database.loadTotalCredits(totalCreditsByUser);
                // Only the first row is mapped, so the aggregate describes one user even when the
                // query returns several rows; relation lists for the ids of later rows are loaded
                // but not returned.
                if (cursor.moveToFirst()) {
                    DbUser dbUser;
                    // A row with every user column null maps to no user
                    if (cursor.isNull(columnIndexOrThrow) && cursor.isNull(columnIndexOrThrow2)
                            && cursor.isNull(columnIndexOrThrow3) && cursor.isNull(columnIndexOrThrow4)
                            && cursor.isNull(columnIndexOrThrow5) && cursor.isNull(columnIndexOrThrow6)
                            && cursor.isNull(columnIndexOrThrow7) && cursor.isNull(columnIndexOrThrow8)
                            && cursor.isNull(columnIndexOrThrow9) && cursor.isNull(columnIndexOrThrow10)
                            && cursor.isNull(columnIndexOrThrow11) && cursor.isNull(columnIndexOrThrow12)
                            && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14)
                            && cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16)
                            && cursor.isNull(columnIndexOrThrow17) && cursor.isNull(columnIndexOrThrow18)
                            && cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20)
                            && cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22)
                            && cursor.isNull(columnIndexOrThrow23) && cursor.isNull(columnIndexOrThrow24)
                            && cursor.isNull(columnIndexOrThrow25) && cursor.isNull(columnIndexOrThrow26)
                            && cursor.isNull(columnIndexOrThrow27) && cursor.isNull(columnIndexOrThrow28)
                            && cursor.isNull(columnIndexOrThrow29) && cursor.isNull(columnIndexOrThrow30)
                            && cursor.isNull(columnIndexOrThrow31) && cursor.isNull(columnIndexOrThrow32)
                            && cursor.isNull(columnIndexOrThrow33) && cursor.isNull(columnIndexOrThrow34)
                            && cursor.isNull(columnIndexOrThrow35) && cursor.isNull(columnIndexOrThrow36)
                            && cursor.isNull(columnIndexOrThrow37)) {
                        // With all 37 columns null the user is null, but an aggregate is still
                        // built with six empty lists, because the null id makes each lookup below
                        // fall back to a new list.
                        dbUser = null;
                    } else {
                        long id = cursor.getLong(columnIndexOrThrow);
                        String name = cursor.getString(columnIndexOrThrow2);
                        String lastName = cursor.getString(columnIndexOrThrow3);
                        // active, is_owner and is_returning stay raw ints here, while
                        // crypto_as_payment alone is turned into a boolean.
                        int active = cursor.getInt(columnIndexOrThrow4);
                        String token = cursor.getString(columnIndexOrThrow5);
                        String profileImage = cursor.getString(columnIndexOrThrow6);
                        String email = cursor.getString(columnIndexOrThrow7);
                        int isOwner = cursor.getInt(columnIndexOrThrow8);
                        String memberType = cursor.getString(columnIndexOrThrow9);
                        String identityStatus = cursor.getString(columnIndexOrThrow10);
                        int isReturning = cursor.getInt(columnIndexOrThrow11);
                        String profileImageThumbnail = cursor.getString(columnIndexOrThrow12);
                        String confirmationCode = cursor.getString(columnIndexOrThrow13);
                        String inviteCode = cursor.getString(columnIndexOrThrow14);
                        int upcomingReservationsCount = cursor.getInt(columnIndexOrThrow15);
                        int unreadMessagesCount = cursor.getInt(columnIndexOrThrow16);
                        String type = cursor.getString(columnIndexOrThrow17);
                        String longitudeUnit = cursor.getString(columnIndexOrThrow18);
                        String birthday = cursor.getString(columnIndexOrThrow19);
                        // Any nonzero stored value counts as true: 1 or 2 gives true, and only 0
                        // gives false.
                        boolean cryptoAsPayment = cursor.getInt(columnIndexOrThrow20) != 0;
                        DbCurrentCredit dbCurrentCredit;
                        // The credit object is built if any one of its seven columns is non-null;
                        // a row with only current_credit_name set still yields a DbCurrentCredit,
                        // with its id and numeric parts read from null columns.
                        if (cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22)
                                && cursor.isNull(columnIndexOrThrow23) && cursor.isNull(columnIndexOrThrow24)
                                && cursor.isNull(columnIndexOrThrow25) && cursor.isNull(columnIndexOrThrow26)
                                && cursor.isNull(columnIndexOrThrow27)) {
                            dbCurrentCredit = null;
                        } else {
                            // Arguments follow column order: id, name, code, type, redemptions as
                            // an int, the amount in cents as a long, and the currency.
                            dbCurrentCredit = new DbCurrentCredit(cursor.getLong(columnIndexOrThrow21),
                                    cursor.getString(columnIndexOrThrow22), cursor.getString(columnIndexOrThrow23),
                                    cursor.getString(columnIndexOrThrow24), cursor.getInt(columnIndexOrThrow25),
                                    cursor.getLong(columnIndexOrThrow26), cursor.getString(columnIndexOrThrow27));
                        }
                        DbUserLocation dbUserLocation;
                        if (cursor.isNull(columnIndexOrThrow28) && cursor.isNull(columnIndexOrThrow29)
                                && cursor.isNull(columnIndexOrThrow30) && cursor.isNull(columnIndexOrThrow31)
                                && cursor.isNull(columnIndexOrThrow32) && cursor.isNull(columnIndexOrThrow33)
                                && cursor.isNull(columnIndexOrThrow34) && cursor.isNull(columnIndexOrThrow35)) {
                            dbUserLocation = null;
                        } else {
                            // Only the location id is checked for null and boxed, so a location
                            // row without an id keeps a null id; latitude and longitude are read
                            // as strings, not numbers.
                            dbUserLocation = new DbUserLocation(
                                    cursor.isNull(columnIndexOrThrow28) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow28)),
                                    cursor.getString(columnIndexOrThrow29), cursor.getString(columnIndexOrThrow30),
                                    cursor.getString(columnIndexOrThrow31), cursor.getString(columnIndexOrThrow32),
                                    cursor.getString(columnIndexOrThrow33), cursor.getString(columnIndexOrThrow34),
                                    cursor.getString(columnIndexOrThrow35));
                        }
                        DbDefaultPaymentSource dbDefaultPaymentSource;
                        // The payment source exists when either its id or its type is set.
                        if (cursor.isNull(columnIndexOrThrow36) && cursor.isNull(columnIndexOrThrow37)) {
                            dbDefaultPaymentSource = null;
                        } else {
                            dbDefaultPaymentSource = new DbDefaultPaymentSource(cursor.getLong(columnIndexOrThrow36),
                                    cursor.getString(columnIndexOrThrow37));
                        }
                        // The embedded objects are not constructor arguments; they are assigned to
                        // fields right after construction, and each may be null.
                        dbUser = new DbUser(id, name, lastName, active, token, profileImage, email, isOwner, memberType,
                                identityStatus, isReturning, profileImageThumbnail, confirmationCode, inviteCode,
                                upcomingReservationsCount, unreadMessagesCount, type, longitudeUnit, birthday,
                                cryptoAsPayment);
                        dbUser.currentCredit = dbCurrentCredit;
                        dbUser.details = dbUserLocation;
                        dbUser.defaultPaymentSource = dbDefaultPaymentSource;
                    }
                    ArrayList<DbPhone> phones;
                    // The id is read again from the current row; a null id, or an id with no entry
                    // in the map, falls back to a fresh empty list, so none of the six lists in
                    // the aggregate is ever null.
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        phones = phonesByUser.get(cursor.getLong(columnIndexOrThrow));
                    } else {
                        phones = null;
                    }
                    if (phones == null) {
                        phones = new ArrayList<>();
                    }
                    ArrayList<DbCard> cards;
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        cards = cardsByUser.get(cursor.getLong(columnIndexOrThrow));
                    } else {
                        cards = null;
                    }
                    if (cards == null) {
                        cards = new ArrayList<>();
                    }
                    ArrayList<DbBankAccount> bankAccounts;
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        bankAccounts = bankAccountsByUser.get(cursor.getLong(columnIndexOrThrow));
                    } else {
                        bankAccounts = null;
                    }
                    if (bankAccounts == null) {
                        bankAccounts = new ArrayList<>();
                    }
                    ArrayList<Long> yachtFavourites;
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        yachtFavourites = yachtFavouritesByUser.get(cursor.getLong(columnIndexOrThrow));
                    } else {
                        yachtFavourites = null;
                    }
                    if (yachtFavourites == null) {
                        yachtFavourites = new ArrayList<>();
                    }
                    ArrayList<Long> saleYachtFavourites;
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        saleYachtFavourites = saleYachtFavouritesByUser.get(cursor.getLong(columnIndexOrThrow));
                    } else {
                        saleYachtFavourites = null;
                    }
                    if (saleYachtFavourites == null) {
                        saleYachtFavourites = new ArrayList<>();
                    }
                    ArrayList<DbUserTotalCredit> totalCredits;
                    if (!cursor.isNull(columnIndexOrThrow)) {
                        totalCredits = totalCreditsByUser.get(cursor.getLong(columnIndexOrThrow));
                    } else {
                        totalCredits = null;
                    }
                    if (totalCredits == null) {
                        totalCredits = new ArrayList<>();
                    }
                    // Fields are filled as the code assigns them: phones into products, cards into
                    // locations, bank accounts into features, yacht favourites into favoriteIds,
                    // sale yacht favourites into productIds and total credits into credits.
                    dbUserAggregate = new DbUserAggregate();
                    dbUserAggregate.user = dbUser;
                    dbUserAggregate.products = phones;
                    dbUserAggregate.locations = cards;
                    dbUserAggregate.features = bankAccounts;
                    dbUserAggregate.favoriteIds = yachtFavourites;
                    dbUserAggregate.productIds = saleYachtFavourites;
                    dbUserAggregate.credits = totalCredits;
                } else {
                    // An empty result still reaches setTransactionSuccessful below, so an empty
                    // read commits normally and the caller receives null.
                    dbUserAggregate = null;
                }
                // Reached only when every read above finished without throwing. An exception skips
                // it and goes straight to closing the cursor and then endTransaction().
                this.database.database.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            // Commits if setTransactionSuccessful ran; otherwise the transaction is rolled back
            // and the exception propagates out of call().
            this.database.database.endTransaction();
        }
        // Reached only after the transaction has ended; a thrown exception never gets here.
        return dbUserAggregate;
    }
}
