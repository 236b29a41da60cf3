/*
 * Room data access for the comparable_yacht table. The constructor builds four statement helpers
 * once, each tied to the same database and supplying its SQL through b(). The insert helper and
 * the entity-delete helper also bind an entity's values through d(). Every write runs inside a
 * transaction that is marked successful only if the statement completes. getAllYachts hands reads
 * to ComparableYachtQueryCallable, which uses the same database field.
 */
package app.yacht.dao;

import app.yacht.dao.room.EntityDeletionOrUpdateAdapter;
import app.yacht.dao.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.yacht.dao.room.SharedSQLiteStatement;
import app.yacht.dao.room.FrameworkSQLiteStatement;

import app.dao.entity.DbComparableYacht;

public final class ComparableYachtDaoImpl extends YachtDao {
    /**
     * Shared with ComparableYachtQueryCallable, which reads it directly to run its transaction and
     * its query.
     */
    public final RoomDatabase database;

    /**
     * The insert helper. Its bindings fix how a yacht and its two prices are laid out across the
     * 23 columns.
     */
    public final EntityInsertionAdapter<DbComparableYacht> insertAdapter;

    /**
     * Binds only the id, so a delete matches the row by id whatever the entity's other fields
     * hold.
     */
    public final EntityDeletionOrUpdateAdapter<DbComparableYacht> deleteAdapter;

    public final SharedSQLiteStatement deleteAllAdapter;

    public final SharedSQLiteStatement deleteByIdAdapter;

    public ComparableYachtDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DbComparableYacht>(database) {
            @Override
            public void d(FrameworkSQLiteStatement statement, DbComparableYacht entity) {
                // Placeholders are numbered from 1 in the order of the column list in b(). Adding
                // or moving a column means changing both places together.
                statement.c.bindLong(1, entity.id);
                statement.c.bindLong(2, entity.year);
                statement.c.bindDouble(3, entity.length);
                statement.c.bindLong(4, entity.cabins);
                statement.c.bindDouble(5, entity.speed);
                statement.c.bindLong(6, entity.guests);
                // Nullable strings bind NULL explicitly. The numeric fields above are bound as
                // they are.
                if (entity.builder == null) {
                    statement.c.bindNull(7);
                } else {
                    statement.c.bindString(7, entity.builder);
                }
                if (entity.yachtName == null) {
                    statement.c.bindNull(8);
                } else {
                    statement.c.bindString(8, entity.yachtName);
                }
                if (entity.yachtUrl == null) {
                    statement.c.bindNull(9);
                } else {
                    statement.c.bindString(9, entity.yachtUrl);
                }
                if (entity.slug == null) {
                    statement.c.bindNull(10);
                } else {
                    statement.c.bindString(10, entity.slug);
                }
                statement.c.bindDouble(11, entity.beam);
                // refit is an Integer. A null value stays NULL in the table; otherwise its int
                // value is bound as a long.
                if (entity.refit == null) {
                    statement.c.bindNull(12);
                } else {
                    statement.c.bindLong(12, entity.refit.intValue());
                }
                statement.c.bindDouble(13, entity.depth);
                // primaryPrice fills the five half_day columns, 14 to 18, and secondaryPrice fills
                // the five full_day columns, 19 to 23. A present price always writes its cents and
                // hours, so a price whose strings are all null still reads back as a price, not as
                // null.
                if (entity.primaryPrice != null) {
                    if (entity.primaryPrice.label == null) {
                        statement.c.bindNull(14);
                    } else {
                        statement.c.bindString(14, entity.primaryPrice.label);
                    }
                    if (entity.primaryPrice.kind == null) {
                        statement.c.bindNull(15);
                    } else {
                        statement.c.bindString(15, entity.primaryPrice.kind);
                    }
                    statement.c.bindLong(16, entity.primaryPrice.amountCents);
                    if (entity.primaryPrice.amountCurrency == null) {
                        statement.c.bindNull(17);
                    } else {
                        statement.c.bindString(17, entity.primaryPrice.amountCurrency);
                    }
                    statement.c.bindLong(18, entity.primaryPrice.charterHours);
                } else {
                    // A missing price writes NULL in all five of its columns. That is the only
                    // case the reader turns back into a null price.
                    statement.c.bindNull(14);
                    statement.c.bindNull(15);
                    statement.c.bindNull(16);
                    statement.c.bindNull(17);
                    statement.c.bindNull(18);
                }
                if (entity.secondaryPrice != null) {
                    if (entity.secondaryPrice.label == null) {
                        statement.c.bindNull(19);
                    } else {
                        statement.c.bindString(19, entity.secondaryPrice.label);
                    }
                    if (entity.secondaryPrice.kind == null) {
                        statement.c.bindNull(20);
                    } else {
                        statement.c.bindString(20, entity.secondaryPrice.kind);
                    }
                    statement.c.bindLong(21, entity.secondaryPrice.amountCents);
                    if (entity.secondaryPrice.amountCurrency == null) {
                        statement.c.bindNull(22);
                    } else {
                        statement.c.bindString(22, entity.secondaryPrice.amountCurrency);
                    }
                    statement.c.bindLong(23, entity.secondaryPrice.charterHours);
                } else {
                    statement.c.bindNull(19);
                    statement.c.bindNull(20);
                    statement.c.bindNull(21);
                    statement.c.bindNull(22);
                    statement.c.bindNull(23);
                }
            }

            @Override
            public String b() {
                // OR REPLACE means an insert that breaks a uniqueness constraint replaces the
                // existing row instead of failing.
                return "INSERT OR REPLACE INTO `comparable_yacht` (`id`,`year`,`length`,`cabins`,`speed`,`guests`,`builder`,`yachtName`,`yachtUrl`,`slug`,`beam`,`refit`,`depth`,`half_day_label`,`half_day_kind`,`half_day_amount_cents`,`half_day_amount_currency`,`half_day_charter_hours`,`full_day_label`,`full_day_kind`,`full_day_amount_cents`,`full_day_amount_currency`,`full_day_charter_hours`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DbComparableYacht>(database) {
            @Override
            public void d(FrameworkSQLiteStatement statement, DbComparableYacht entity) {
                statement.c.bindLong(1, entity.id);
            }

            @Override
            public String b() {
                return "DELETE FROM `comparable_yacht` WHERE `id` = ?";
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String b() {
                // Removes every row and has no placeholder, so nothing is bound before it runs.
                return "DELETE FROM comparable_yacht";
            }
        };
        this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String b() {
                return "DELETE FROM comparable_yacht WHERE id = ?";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // when the database was built.
        this.database.assertNotMainThread();
        FrameworkSQLiteStatement acquire = this.deleteAllAdapter.a();

        // On failure the transaction ends without being marked successful, so the delete is rolled
        // back. The statement is then passed to deleteAllAdapter.c and the exception is rethrown.
        this.database.beginTransaction();
        try {
            acquire.a();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.database.endTransaction();
            this.deleteAllAdapter.c(acquire);
            throw e;
        }
        // On success endTransaction commits the delete, since setTransactionSuccessful ran first.
        this.database.endTransaction();
        SharedSQLiteStatement adapter = this.deleteAllAdapter;
        if (acquire == adapter.c) {
            adapter.a.set(false);
        }
    }

    /**
     * Every row of comparable_yacht, read again whenever the table changes.
     */
    @Override
    public io.reactivex.Flowable<java.util.List<DbComparableYacht>> getAllYachts() {
        // Each call acquires a new query with no arguments and wraps it in a new callable. The
        // returned Flowable reruns that same callable for every change to the table.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM comparable_yacht", 0);
        return androidx.room.RxRoom.createFlowable(this.database, new String[]{"comparable_yacht"},
                new ComparableYachtQueryCallable(this, query));
    }

    @Override
    public void insertYacht(DbComparableYacht yacht) {
        // Guards against use from a suspending transaction context. Unlike deleteAll, it does not
        // check for the main thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the insert throws, endTransaction runs in the finally block without a successful
            // mark, so nothing is written.
            this.insertAdapter.insert(yacht);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteYacht(DbComparableYacht yacht) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(yacht);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The id is bound to the one placeholder of DELETE ... WHERE id = ?.
     */
    @Override
    public void deleteYachtBydId(long yachtId) {
        this.database.assertNotSuspendingTransaction();
        // The id is bound before the transaction begins. The finally block ends the transaction
        // and passes the statement to deleteByIdAdapter.c whether or not the delete succeeded.
        final FrameworkSQLiteStatement statement = this.deleteByIdAdapter.a();
        statement.c.bindLong(1, yachtId);
        this.database.beginTransaction();
        try {
            statement.a();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdAdapter.c(statement);
        }
    }
}
