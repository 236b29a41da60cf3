/*
 * Loads a single user aggregate from a prepared query, all inside one database transaction. The
 * first pass over the cursor registers an empty list per distinct non-null user id in six
 * LongSparseArray maps. The dao then fills those maps in bulk, one relation per call. After that,
 * only the first row is read into a DbUser with its embedded current credit, location and default
 * payment source, and the six lists are attached to a DbUserAggregate. The statement is kept
 * between calls and released only when the loader is finalized.
 */
package app.data.user;

import android.database.Cursor;

import app.dao.entity.DbCard;
import app.dao.entity.DbBankAccount;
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
 * Implements Callable so the caller decides which thread runs the load. Each call opens its own
 * transaction and cursor, and the dao and statement are the only state kept between calls, so call
 * can be invoked more than once.
 */
public class UserLoader implements Callable<DbUserAggregate> {
    /**
     * Supplies the database handle for the transaction and the six bulk loaders for related rows.
     * The loaders are invoked while the transaction opened in call is still active.
     */
    public final UserDao2 dao;
    /**
     * Prepared query whose rows carry user columns side by side with flattened current-credit,
     * location and default-payment-source columns. It is not released at the end of call, only in
     * finalize.
     */
    public final RoomSQLiteQuery _statement;

    /**
     * Stores both references as given. From here on the loader owns the statement, because
     * finalize is what releases it.
     */
    public UserLoader(final UserDao2 dao,
                      final RoomSQLiteQuery _sql) {
        this.dao = dao;
        this._statement = _sql;
    }

    @Override
    public void finalize() {
        // Runs when the garbage collector finalizes the loader, so the statement stays usable
        // across any number of call invocations until the loader becomes unreachable.
        _statement.release();
    }

    @Override
    public DbUserAggregate call() throws Exception {
        // The main query and the six related-row loads share one transaction so they read the same
        // database state. The work is committed only if execution reaches
        // setTransactionSuccessful; otherwise endTransaction rolls it back.
        dao.database.beginTransaction();
        try {
            // Remains null when the cursor returns no rows, and that null is what call returns.
            DbUserAggregate _result = null;
            // The inner finally closes this cursor and the outer finally ends the transaction.
            // Both are therefore released even if a column lookup or a loader throws.
            final Cursor debugCursor = androidx.room.util.DBUtil.query(dao.database, _statement, true, null);
            try {
                // Each lookup throws if the query has no column of that name. A renamed or dropped
                // column therefore fails here, before any row is read or any loader runs.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(debugCursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(debugCursor, "name");
                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(debugCursor, "last_name");
                final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(debugCursor, "active");
                final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(debugCursor, "token");
                final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(debugCursor, "profile_image");
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(debugCursor, "email");
                final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(debugCursor, "is_owner");
                final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(debugCursor, "member_type");
                final int _cursorIndexOfIdentityStatus = CursorUtil.getColumnIndexOrThrow(debugCursor, "identity_status");
                final int _cursorIndexOfReturning = CursorUtil.getColumnIndexOrThrow(debugCursor, "is_returning");
                final int _cursorIndexOfProfileImageThumb = CursorUtil.getColumnIndexOrThrow(debugCursor, "profile_image_thumnial");
                final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(debugCursor, "confirmation_code");
                final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(debugCursor, "invite_code");
                final int _cursorIndexOfUpcomingCount = CursorUtil.getColumnIndexOrThrow(debugCursor, "upcoming_reservations_count");
                final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(debugCursor, "unread_messages_count");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(debugCursor, "type");
                final int _cursorIndexOfLongitudeUnit = CursorUtil.getColumnIndexOrThrow(debugCursor, "longitude_unit");
                final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(debugCursor, "birthday");
                // Stored as an integer column and converted to a boolean further down. It is the
                // only user flag that gets that conversion.
                final int _cursorIndexOfIsCryptoAsPaymentEnabled = CursorUtil.getColumnIndexOrThrow(debugCursor, "crypto_as_payment");
                // From here on the columns are flattened embedded objects, each group sharing a
                // name prefix. Seven are current-credit columns, eight are location columns and
                // two are default-payment-source columns.
                final int _cursorIndexOfCurrentCreditCreditId = CursorUtil.getColumnIndexOrThrow(debugCursor, "current_credit_id");
                final int _cursorIndexOfCurrentCreditName = CursorUtil.getColumnIndexOrThrow(debugCursor, "current_credit_name");
                final int _cursorIndexOfCurrentCreditCode = CursorUtil.getColumnIndexOrThrow(debugCursor, "current_credit_code");
                final int _cursorIndexOfCurrentCreditType = CursorUtil.getColumnIndexOrThrow(debugCursor, "current_credit_type");
                final int _cursorIndexOfCurrentCreditRedemptions = CursorUtil.getColumnIndexOrThrow(debugCursor, "current_credit_redemptions");
                final int _cursorIndexOfCurrentCreditAmountCents = CursorUtil.getColumnIndexOrThrow(debugCursor, "current_credit_amount_cents");
                final int _cursorIndexOfCurrentCreditAmountCurrency = CursorUtil.getColumnIndexOrThrow(debugCursor, "current_credit_amount_currency");
                final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_id");
                final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_name");
                final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_city");
                final int _cursorIndexOfLocationZip = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_zip_code");
                final int _cursorIndexOfLocationState = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_state_code");
                final int _cursorIndexOfLocationCountry = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_country_code");
                final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_latitude");
                final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(debugCursor, "user_location_longitude");
                final int _cursorIndexOfPaymentSourceSourceId = CursorUtil.getColumnIndexOrThrow(debugCursor, "default_payment_source_id");
                final int _cursorIndexOfPaymentSourceType = CursorUtil.getColumnIndexOrThrow(debugCursor, "default_payment_source_type");
                // One map per relation, keyed by user id. The capacity of 10 is only the starting
                // size; the sparse array grows as more ids are put.
                final LongSparseArray<ArrayList<DbPhone>> _collectionUserPhones = new LongSparseArray<>(10);
                final LongSparseArray<ArrayList<DbCard>> _collectionUserCards = new LongSparseArray<>(10);
                final LongSparseArray<ArrayList<DbBankAccount>> _collectionUserBankAccounts = new LongSparseArray<>(10);
                final LongSparseArray<ArrayList<Long>> _collectionUserYachtFavourites = new LongSparseArray<>(10);
                final LongSparseArray<ArrayList<Long>> _collectionUserSaleYachtFavourites = new LongSparseArray<>(10);
                final LongSparseArray<ArrayList<DbUserTotalCredit>> _collectionUserTotalCredits = new LongSparseArray<>(10);
                // Create an empty list per user id so the related rows can be loaded in bulk.
                while (debugCursor.moveToNext()) {
                    // Rows with a null id register nothing, so their lookups below find no list.
                    // Duplicate ids are collapsed by the get-then-put check. For example, ids 7,
                    // 7, 9 leave exactly two keys, 7 and 9, each with one empty list.
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = debugCursor.getLong(_cursorIndexOfId);
                        ArrayList<DbPhone> _tmpUserPhonesCollection = _collectionUserPhones.get(_tmpKey);
                        if (_tmpUserPhonesCollection == null) {
                            _tmpUserPhonesCollection = new ArrayList<DbPhone>();
                            _collectionUserPhones.put(_tmpKey, _tmpUserPhonesCollection);
                        }
                    }
                    // Same pattern for the next relation. Each map gets its own list objects, so
                    // every loader fills its lists independently of the others.
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = debugCursor.getLong(_cursorIndexOfId);
                        ArrayList<DbCard> _tmpUserCardsCollection = _collectionUserCards.get(_tmpKey_1);
                        if (_tmpUserCardsCollection == null) {
                            _tmpUserCardsCollection = new ArrayList<DbCard>();
                            _collectionUserCards.put(_tmpKey_1, _tmpUserCardsCollection);
                        }
                    }
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_2 = debugCursor.getLong(_cursorIndexOfId);
                        ArrayList<DbBankAccount> _tmpUserBankAccountsCollection = _collectionUserBankAccounts.get(_tmpKey_2);
                        if (_tmpUserBankAccountsCollection == null) {
                            _tmpUserBankAccountsCollection = new ArrayList<DbBankAccount>();
                            _collectionUserBankAccounts.put(_tmpKey_2, _tmpUserBankAccountsCollection);
                        }
                    }
                    // The two favourite relations hold plain Long values rather than entity
                    // objects.
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_3 = debugCursor.getLong(_cursorIndexOfId);
                        ArrayList<Long> _tmpYachtFavouritesCollection = _collectionUserYachtFavourites.get(_tmpKey_3);
                        if (_tmpYachtFavouritesCollection == null) {
                            _tmpYachtFavouritesCollection = new ArrayList<Long>();
                            _collectionUserYachtFavourites.put(_tmpKey_3, _tmpYachtFavouritesCollection);
                        }
                    }
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_4 = debugCursor.getLong(_cursorIndexOfId);
                        ArrayList<Long> _tmpSaleYachtFavouritesCollection = _collectionUserSaleYachtFavourites.get(_tmpKey_4);
                        if (_tmpSaleYachtFavouritesCollection == null) {
                            _tmpSaleYachtFavouritesCollection = new ArrayList<Long>();
                            _collectionUserSaleYachtFavourites.put(_tmpKey_4, _tmpSaleYachtFavouritesCollection);
                        }
                    }
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_5 = debugCursor.getLong(_cursorIndexOfId);
                        ArrayList<DbUserTotalCredit> _tmpTotalCreditsCollection = _collectionUserTotalCredits.get(_tmpKey_5);
                        if (_tmpTotalCreditsCollection == null) {
                            _tmpTotalCreditsCollection = new ArrayList<DbUserTotalCredit>();
                            _collectionUserTotalCredits.put(_tmpKey_5, _tmpTotalCreditsCollection);
                        }
                    }
                }
                // Puts the cursor back before its first row after the key-collecting pass has
                // walked it to the end.
                debugCursor.moveToPosition(-1);
                // The lists read back further down are whatever each map holds for an id after
                // these calls. The loaders must therefore fill the related rows through these same
                // maps, keyed by the ids registered above.
                dao.loadUserPhones(_collectionUserPhones);
                dao.loadUserCards(_collectionUserCards);
                dao.loadBankAccounts(_collectionUserBankAccounts);
                dao.loadYachtFavourites(_collectionUserYachtFavourites);
                dao.loadSaleYachtFavourites(_collectionUserSaleYachtFavourites);
                dao.loadTotalCredits(_collectionUserTotalCredits);
                // Only the first row becomes a result. Any further rows contributed their ids to
                // the bulk loads but are otherwise ignored. For example, with rows for ids 5 and
                // 6, the loaders fetch related rows for both, yet the aggregate describes only
                // user 5.
                if (debugCursor.moveToFirst()) {
                    final DbUser _tmpUser1;
                    // A DbUser is built if any of the 37 columns is non-null, embedded groups
                    // included. A row whose only non-null values are, say, location columns still
                    // yields a DbUser alongside its location.
                    if (!((debugCursor.isNull(_cursorIndexOfId) && debugCursor.isNull(_cursorIndexOfName) && debugCursor.isNull(_cursorIndexOfLastName) && debugCursor.isNull(_cursorIndexOfActive) && debugCursor.isNull(_cursorIndexOfToken) && debugCursor.isNull(_cursorIndexOfProfileImage) && debugCursor.isNull(_cursorIndexOfEmail) && debugCursor.isNull(_cursorIndexOfOwner) && debugCursor.isNull(_cursorIndexOfMemberType) && debugCursor.isNull(_cursorIndexOfIdentityStatus) && debugCursor.isNull(_cursorIndexOfReturning) && debugCursor.isNull(_cursorIndexOfProfileImageThumb) && debugCursor.isNull(_cursorIndexOfConfirmationCode) && debugCursor.isNull(_cursorIndexOfInviteCode) && debugCursor.isNull(_cursorIndexOfUpcomingCount) && debugCursor.isNull(_cursorIndexOfUnreadCount) && debugCursor.isNull(_cursorIndexOfType) && debugCursor.isNull(_cursorIndexOfLongitudeUnit) && debugCursor.isNull(_cursorIndexOfBirthday) && debugCursor.isNull(_cursorIndexOfIsCryptoAsPaymentEnabled) && debugCursor.isNull(_cursorIndexOfCurrentCreditCreditId) && debugCursor.isNull(_cursorIndexOfCurrentCreditName) && debugCursor.isNull(_cursorIndexOfCurrentCreditCode) && debugCursor.isNull(_cursorIndexOfCurrentCreditType) && debugCursor.isNull(_cursorIndexOfCurrentCreditRedemptions) && debugCursor.isNull(_cursorIndexOfCurrentCreditAmountCents) && debugCursor.isNull(_cursorIndexOfCurrentCreditAmountCurrency) && debugCursor.isNull(_cursorIndexOfLocationId) && debugCursor.isNull(_cursorIndexOfLocationName) && debugCursor.isNull(_cursorIndexOfLocationCity) && debugCursor.isNull(_cursorIndexOfLocationZip) && debugCursor.isNull(_cursorIndexOfLocationState) && debugCursor.isNull(_cursorIndexOfLocationCountry) && debugCursor.isNull(_cursorIndexOfLocationLatitude) && debugCursor.isNull(_cursorIndexOfLocationLongitude) && debugCursor.isNull(_cursorIndexOfPaymentSourceSourceId) && debugCursor.isNull(_cursorIndexOfPaymentSourceType)))) {
                        // Read without a null check, unlike the location id further down, which is
                        // boxed.
                        final long _tmpId = debugCursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = debugCursor.getString(_cursorIndexOfName);
                        final String _tmpLastName;
                        _tmpLastName = debugCursor.getString(_cursorIndexOfLastName);
                        final int _tmpActive;
                        // Kept as a raw int, just like the owner and returning columns below.
                        _tmpActive = debugCursor.getInt(_cursorIndexOfActive);
                        final String _tmpToken;
                        _tmpToken = debugCursor.getString(_cursorIndexOfToken);
                        final String _tmpProfileImage;
                        _tmpProfileImage = debugCursor.getString(_cursorIndexOfProfileImage);
                        final String _tmpEmail;
                        _tmpEmail = debugCursor.getString(_cursorIndexOfEmail);
                        final int _tmpOwner;
                        _tmpOwner = debugCursor.getInt(_cursorIndexOfOwner);
                        final String _tmpMemberType;
                        _tmpMemberType = debugCursor.getString(_cursorIndexOfMemberType);
                        final String _tmpIdentityStatus;
                        _tmpIdentityStatus = debugCursor.getString(_cursorIndexOfIdentityStatus);
                        final int _tmpReturning;
                        _tmpReturning = debugCursor.getInt(_cursorIndexOfReturning);
                        final String _tmpProfileImageThumb;
                        _tmpProfileImageThumb = debugCursor.getString(_cursorIndexOfProfileImageThumb);
                        final String _tmpConfirmationCode;
                        _tmpConfirmationCode = debugCursor.getString(_cursorIndexOfConfirmationCode);
                        final String _tmpInviteCode;
                        _tmpInviteCode = debugCursor.getString(_cursorIndexOfInviteCode);
                        final int _tmpUpcomingCount;
                        _tmpUpcomingCount = debugCursor.getInt(_cursorIndexOfUpcomingCount);
                        final int _tmpUnreadCount;
                        _tmpUnreadCount = debugCursor.getInt(_cursorIndexOfUnreadCount);
                        final String _tmpType;
                        _tmpType = debugCursor.getString(_cursorIndexOfType);
                        final String _tmpLongitudeUnit;
                        _tmpLongitudeUnit = debugCursor.getString(_cursorIndexOfLongitudeUnit);
                        final String _tmpBirthday;
                        _tmpBirthday = debugCursor.getString(_cursorIndexOfBirthday);
                        final boolean _tmpIsCryptoAsPaymentEnabled;
                        // Any non-zero value counts as enabled. For example, 1 or 2 give true and
                        // only 0 gives false.
                        final int _tmp;
                        _tmp = debugCursor.getInt(_cursorIndexOfIsCryptoAsPaymentEnabled);
                        _tmpIsCryptoAsPaymentEnabled = _tmp != 0;
                        _tmpUser1 = new DbUser(_tmpId,_tmpName,_tmpLastName,_tmpActive,_tmpToken,_tmpProfileImage,_tmpEmail,_tmpOwner,_tmpMemberType,_tmpIdentityStatus,_tmpReturning,_tmpProfileImageThumb,_tmpConfirmationCode,_tmpInviteCode,_tmpUpcomingCount,_tmpUnreadCount,_tmpType,_tmpLongitudeUnit,_tmpBirthday,_tmpIsCryptoAsPaymentEnabled);
                    } else {
                        _tmpUser1 = null;
                    }
                    final DbCurrentCredit _tmpCurrentCredit;
                    // Built only if at least one of its seven columns is non-null. A user with no
                    // current credit therefore gets null here rather than an object of default
                    // values.
                    if (!((debugCursor.isNull(_cursorIndexOfCurrentCreditCreditId) && debugCursor.isNull(_cursorIndexOfCurrentCreditName) && debugCursor.isNull(_cursorIndexOfCurrentCreditCode) && debugCursor.isNull(_cursorIndexOfCurrentCreditType) && debugCursor.isNull(_cursorIndexOfCurrentCreditRedemptions) && debugCursor.isNull(_cursorIndexOfCurrentCreditAmountCents) && debugCursor.isNull(_cursorIndexOfCurrentCreditAmountCurrency)))) {
                        final long _tmpCreditId;
                        // Read with getLong without a null check, even though the grouping test
                        // allows this column alone to be null.
                        _tmpCreditId = debugCursor.getLong(_cursorIndexOfCurrentCreditCreditId);
                        final String _tmpName_1;
                        _tmpName_1 = debugCursor.getString(_cursorIndexOfCurrentCreditName);
                        final String _tmpCode;
                        _tmpCode = debugCursor.getString(_cursorIndexOfCurrentCreditCode);
                        final String _tmpType_1;
                        _tmpType_1 = debugCursor.getString(_cursorIndexOfCurrentCreditType);
                        final int _tmpRedemptions;
                        _tmpRedemptions = debugCursor.getInt(_cursorIndexOfCurrentCreditRedemptions);
                        final long _tmpAmountCents;
                        _tmpAmountCents = debugCursor.getLong(_cursorIndexOfCurrentCreditAmountCents);
                        final String _tmpAmountCurrency;
                        _tmpAmountCurrency = debugCursor.getString(_cursorIndexOfCurrentCreditAmountCurrency);
                        _tmpCurrentCredit = new DbCurrentCredit(_tmpCreditId,_tmpName_1,_tmpCode,_tmpType_1,_tmpRedemptions,_tmpAmountCents,_tmpAmountCurrency);
                    } else {
                        _tmpCurrentCredit = null;
                    }
                    final DbUserLocation _tmpDetails;
                    // Same all-null test over the eight location columns.
                    if (!((debugCursor.isNull(_cursorIndexOfLocationId) && debugCursor.isNull(_cursorIndexOfLocationName) && debugCursor.isNull(_cursorIndexOfLocationCity) && debugCursor.isNull(_cursorIndexOfLocationZip) && debugCursor.isNull(_cursorIndexOfLocationState) && debugCursor.isNull(_cursorIndexOfLocationCountry) && debugCursor.isNull(_cursorIndexOfLocationLatitude) && debugCursor.isNull(_cursorIndexOfLocationLongitude)))) {
                        final Long _tmpLocationId;
                        // The location id is the one numeric embedded field kept nullable. It is
                        // boxed and left null when the column is null, unlike the credit and
                        // payment-source ids.
                        if (debugCursor.isNull(_cursorIndexOfLocationId)) {
                            _tmpLocationId = null;
                        } else {
                            _tmpLocationId = debugCursor.getLong(_cursorIndexOfLocationId);
                        }
                        final String _tmpName_2;
                        _tmpName_2 = debugCursor.getString(_cursorIndexOfLocationName);
                        final String _tmpCity;
                        _tmpCity = debugCursor.getString(_cursorIndexOfLocationCity);
                        final String _tmpZipCode;
                        _tmpZipCode = debugCursor.getString(_cursorIndexOfLocationZip);
                        final String _tmpStateCode;
                        _tmpStateCode = debugCursor.getString(_cursorIndexOfLocationState);
                        final String _tmpCountryCode;
                        _tmpCountryCode = debugCursor.getString(_cursorIndexOfLocationCountry);
                        final String _tmpLatitude;
                        _tmpLatitude = debugCursor.getString(_cursorIndexOfLocationLatitude);
                        final String _tmpLongitude;
                        _tmpLongitude = debugCursor.getString(_cursorIndexOfLocationLongitude);
                        _tmpDetails = new DbUserLocation(_tmpLocationId,_tmpName_2,_tmpCity,_tmpZipCode,_tmpStateCode,_tmpCountryCode,_tmpLatitude,_tmpLongitude);
                    } else {
                        _tmpDetails = null;
                    }
                    final DbDefaultPaymentSource _tmpDefaultPaymentSource;
                    // Built if either the source id or the type is non-null. Only both being null
                    // gives a null default payment source.
                    if (!((debugCursor.isNull(_cursorIndexOfPaymentSourceSourceId) && debugCursor.isNull(_cursorIndexOfPaymentSourceType)))) {
                        final long _tmpSourceId;
                        _tmpSourceId = debugCursor.getLong(_cursorIndexOfPaymentSourceSourceId);
                        final String _tmpType_2;
                        _tmpType_2 = debugCursor.getString(_cursorIndexOfPaymentSourceType);
                        _tmpDefaultPaymentSource = new DbDefaultPaymentSource(_tmpSourceId,_tmpType_2);
                    } else {
                        _tmpDefaultPaymentSource = null;
                    }
                    // Fetches the list the loaders filled for this row's id. A null id registered
                    // nothing in the first pass, so null is used here and replaced with an empty
                    // list below.
                    final ArrayList<DbPhone> _tmpUserPhonesCollection_1;
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_6 = debugCursor.getLong(_cursorIndexOfId);
                        _tmpUserPhonesCollection_1 = _collectionUserPhones.get(_tmpKey_6);
                    } else {
                        _tmpUserPhonesCollection_1 = null;
                    }
                    final ArrayList<DbCard> _tmpUserCardsCollection_1;
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_7 = debugCursor.getLong(_cursorIndexOfId);
                        _tmpUserCardsCollection_1 = _collectionUserCards.get(_tmpKey_7);
                    } else {
                        _tmpUserCardsCollection_1 = null;
                    }
                    final ArrayList<DbBankAccount> _tmpUserBankAccountsCollection_1;
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_8 = debugCursor.getLong(_cursorIndexOfId);
                        _tmpUserBankAccountsCollection_1 = _collectionUserBankAccounts.get(_tmpKey_8);
                    } else {
                        _tmpUserBankAccountsCollection_1 = null;
                    }
                    final ArrayList<Long> _tmpYachtFavouritesCollection_1;
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_9 = debugCursor.getLong(_cursorIndexOfId);
                        _tmpYachtFavouritesCollection_1 = _collectionUserYachtFavourites.get(_tmpKey_9);
                    } else {
                        _tmpYachtFavouritesCollection_1 = null;
                    }
                    final ArrayList<Long> _tmpSaleYachtFavouritesCollection_1;
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_10 = debugCursor.getLong(_cursorIndexOfId);
                        _tmpSaleYachtFavouritesCollection_1 = _collectionUserSaleYachtFavourites.get(_tmpKey_10);
                    } else {
                        _tmpSaleYachtFavouritesCollection_1 = null;
                    }
                    final ArrayList<DbUserTotalCredit> _tmpTotalCreditsCollection_1;
                    if (!debugCursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_11 = debugCursor.getLong(_cursorIndexOfId);
                        _tmpTotalCreditsCollection_1 = _collectionUserTotalCredits.get(_tmpKey_11);
                    } else {
                        _tmpTotalCreditsCollection_1 = null;
                    }
                    // The user is null only when all 37 columns are null. In that case the three
                    // embedded objects are null too, so skipping these assignments loses nothing.
                    if (_tmpUser1 != null) {
                        _tmpUser1.currentCredit = _tmpCurrentCredit;
                        _tmpUser1.details = _tmpDetails;
                        _tmpUser1.defaultPaymentSource = _tmpDefaultPaymentSource;
                    }
                    // Makes every list on the aggregate non-null, so callers can iterate without
                    // checks. A row with a null id ends up with six empty lists.
                    final ArrayList<DbPhone> _tmpUserPhonesCollection_2 = _tmpUserPhonesCollection_1 == null ? new ArrayList<DbPhone>() : _tmpUserPhonesCollection_1;
                    final ArrayList<DbCard> _tmpUserCardsCollection_2 = _tmpUserCardsCollection_1 == null ? new ArrayList<DbCard>() : _tmpUserCardsCollection_1;
                    final ArrayList<DbBankAccount> _tmpUserBankAccountsCollection_2 = _tmpUserBankAccountsCollection_1 == null ? new ArrayList<DbBankAccount>() : _tmpUserBankAccountsCollection_1;
                    final ArrayList<Long> _tmpYachtFavouritesCollection_2 = _tmpYachtFavouritesCollection_1 == null ? new ArrayList<Long>() : _tmpYachtFavouritesCollection_1;
                    final ArrayList<Long> _tmpSaleYachtFavouritesCollection_2 = _tmpSaleYachtFavouritesCollection_1 == null ? new ArrayList<Long>() : _tmpSaleYachtFavouritesCollection_1;
                    final ArrayList<DbUserTotalCredit> _tmpTotalCreditsCollection_2 = _tmpTotalCreditsCollection_1 == null ? new ArrayList<DbUserTotalCredit>() : _tmpTotalCreditsCollection_1;
                    // The six lists are assigned to the aggregate's fields in the same order the
                    // dao loaded them.
                    _result = new DbUserAggregate();
                    _result.user = _tmpUser1;
                    _result.products = _tmpUserPhonesCollection_2;
                    _result.locations = _tmpUserCardsCollection_2;
                    _result.features = _tmpUserBankAccountsCollection_2;
                    _result.favoriteIds = _tmpYachtFavouritesCollection_2;
                    _result.productIds = _tmpSaleYachtFavouritesCollection_2;
                    _result.credits = _tmpTotalCreditsCollection_2;
                } else {
                    _result = null;
                }
                // Reached only after the whole row has been read. Any exception before this line
                // skips it, so endTransaction rolls back instead of committing.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally runs first, so the cursor is closed before the transaction
                // ends.
                debugCursor.close();
            }
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise. It runs
            // even when the query or a loader throws.
            dao.database.endTransaction();
        }
    }
}
