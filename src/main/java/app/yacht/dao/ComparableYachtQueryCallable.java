/*
 * Reads every row of comparable_yacht into DbComparableYacht objects for the Flowable returned by
 * ComparableYachtDaoImpl.getAllYachts. call runs the query inside a database transaction and looks
 * up each column by name once. It then walks the cursor, builds each yacht from its thirteen plain
 * columns, and adds the two optional prices from their five-column groups.
 */
package app.yacht.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.dao.entity.DbComparableYacht;
import app.dao.price.DbPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

public class ComparableYachtQueryCallable implements Callable<List<DbComparableYacht>> {
    /**
     * The DAO supplies the database used for both the transaction and the query.
     */
    public final ComparableYachtDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ComparableYachtQueryCallable(ComparableYachtDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<DbComparableYacht> call() throws Exception {
        // The read is wrapped in a transaction so every row comes from one consistent state of the
        // table, even if the cursor fetches its rows in several windows.
        dao.database.beginTransaction();
        try {
            // false tells DBUtil not to copy the cursor into memory first, and null means the
            // query cannot be cancelled.
            Cursor _cursor = DBUtil.query(dao.database, this.query, false, null);
            try {
                // Each lookup throws IllegalArgumentException if the result lacks that column. A
                // schema that drops or renames a column therefore fails here, not inside the loop.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                int _cursorIndexOfCabins = CursorUtil.getColumnIndexOrThrow(_cursor, "cabins");
                int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                int _cursorIndexOfGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "guests");
                int _cursorIndexOfBuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "builder");
                int _cursorIndexOfYachtName = CursorUtil.getColumnIndexOrThrow(_cursor, "yachtName");
                int _cursorIndexOfYachtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "yachtUrl");
                int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                int _cursorIndexOfBeam = CursorUtil.getColumnIndexOrThrow(_cursor, "beam");
                int _cursorIndexOfRefit = CursorUtil.getColumnIndexOrThrow(_cursor, "refit");
                int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
                // The unsuffixed index names are the half_day columns, read into primaryPrice. The
                // names ending in _1 are the full_day columns, read into secondaryPrice.
                int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "half_day_label");
                int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "half_day_kind");
                int _cursorIndexOfAmountCents = CursorUtil.getColumnIndexOrThrow(_cursor, "half_day_amount_cents");
                int _cursorIndexOfAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "half_day_amount_currency");
                int _cursorIndexOfCharterHours = CursorUtil.getColumnIndexOrThrow(_cursor, "half_day_charter_hours");
                int _cursorIndexOfLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_day_label");
                int _cursorIndexOfKind_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_day_kind");
                int _cursorIndexOfAmountCents_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_day_amount_cents");
                int _cursorIndexOfAmountCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_day_amount_currency");
                int _cursorIndexOfCharterHours_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_day_charter_hours");
                // Sized from the row count so the list does not have to grow while it fills.
                List<DbComparableYacht> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    DbComparableYacht _item_1;
                    long _tmpId;
                    // Primitive columns read a NULL as 0, so a NULL year or speed arrives as 0
                    // rather than failing.
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    int _tmpYear;
                    _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                    float _tmpLength;
                    _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                    int _tmpCabins;
                    _tmpCabins = _cursor.getInt(_cursorIndexOfCabins);
                    float _tmpSpeed;
                    _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                    int _tmpGuests;
                    _tmpGuests = _cursor.getInt(_cursorIndexOfGuests);

                    String _tmpBuilder;
                    // String columns return null for NULL, matching the null binds on insert.
                    _tmpBuilder = _cursor.getString(_cursorIndexOfBuilder);
                    String _tmpYachtName;
                    _tmpYachtName = _cursor.getString(_cursorIndexOfYachtName);
                    String _tmpYachtUrl;
                    _tmpYachtUrl = _cursor.getString(_cursorIndexOfYachtUrl);
                    String _tmpSlug;
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    float _tmpBeam;
                    _tmpBeam = _cursor.getFloat(_cursorIndexOfBeam);
                    Integer _tmpRefit;
                    // refit is the only nullable number. NULL is checked first and kept as null,
                    // where getInt would return 0.
                    if (_cursor.isNull(_cursorIndexOfRefit)) {
                        _tmpRefit = null;
                    } else {
                        _tmpRefit = _cursor.getInt(_cursorIndexOfRefit);
                    }
                    float _tmpDepth;
                    _tmpDepth = _cursor.getFloat(_cursorIndexOfDepth);
                    // The constructor takes only the thirteen plain columns, so the prices are set
                    // on the object afterwards.
                    _item_1 = new DbComparableYacht(_tmpId, _tmpYear, _tmpLength, _tmpCabins, _tmpSpeed, _tmpGuests, _tmpBuilder, _tmpYachtName, _tmpYachtUrl, _tmpSlug, _tmpBeam, _tmpRefit, _tmpDepth);
                    DbPrice _tmpPrimaryPrice = null;
                    // A price is built unless all five of its columns are NULL. For example, a
                    // half_day_label of "x" with the other four NULL gives a DbPrice with label
                    // "x", null kind and currency, 0 cents and 0 hours.
                    if (!(_cursor.isNull(_cursorIndexOfLabel)
                            && _cursor.isNull(_cursorIndexOfKind)
                            && _cursor.isNull(_cursorIndexOfAmountCents)
                            && _cursor.isNull(_cursorIndexOfAmountCurrency)
                            && _cursor.isNull(_cursorIndexOfCharterHours))) {
                        DbPrice tmpPrimaryPrice = new DbPrice(_cursor.getString(_cursorIndexOfLabel),
                                _cursor.getString(_cursorIndexOfKind), _cursor.getInt(_cursorIndexOfAmountCents),
                                _cursor.getString(_cursorIndexOfAmountCurrency), _cursor.getInt(_cursorIndexOfCharterHours));
                        _tmpPrimaryPrice = tmpPrimaryPrice;
                    }
                    DbPrice _tmpSecondaryPrice = null;
                    // The same rule applies to the full_day columns. Each price is decided on its
                    // own, so a yacht can have only one of the two.
                    if (!(_cursor.isNull(_cursorIndexOfLabel_1)
                            && _cursor.isNull(_cursorIndexOfKind_1)
                            && _cursor.isNull(_cursorIndexOfAmountCents_1)
                            && _cursor.isNull(_cursorIndexOfAmountCurrency_1)
                            && _cursor.isNull(_cursorIndexOfCharterHours_1))) {
                        DbPrice tmpSecondaryPrice = new DbPrice(_cursor.getString(_cursorIndexOfLabel_1),
                                _cursor.getString(_cursorIndexOfKind_1), _cursor.getInt(_cursorIndexOfAmountCents_1),
                                _cursor.getString(_cursorIndexOfAmountCurrency_1), _cursor.getInt(_cursorIndexOfCharterHours_1));
                        _tmpSecondaryPrice = tmpSecondaryPrice;
                    }

                    _item_1.primaryPrice = _tmpPrimaryPrice;
                    _item_1.secondaryPrice = _tmpSecondaryPrice;
                    _result.add(_item_1);
                }
                // database.setTransactionSuccessful() runs only after every row has been read. On any exception, the
                // finally blocks still close the cursor and then call database.endTransaction().
                dao.database.setTransactionSuccessful();
                // The list holds one yacht per row, in the order the cursor returned them; this
                // SELECT does not fix that order.
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * query.release() runs only when this callable is garbage-collected, not at the end of call(). The
     * same query therefore stays usable for repeated calls.
     */
    @Override
    public void finalize() {
        // Java gives no promise about when finalize runs, or that it runs at all.
        this.query.release();
    }
}
