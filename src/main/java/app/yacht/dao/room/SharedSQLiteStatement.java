package app.yacht.dao.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's SharedSQLiteStatement under the member names ComparableYachtDaoImpl calls: b() is
 * createQuery, a() acquire, c(statement) release, the field c the shared statement last handed
 * out and a its lock, whose set(false) gives that statement back.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public volatile FrameworkSQLiteStatement c;

    public final Lock a = new Lock();

    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    /** The SQL of the statement. */
    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    /** Acquires the statement; the same holder is returned while Room hands out the same one. */
    public FrameworkSQLiteStatement a() {
        SupportSQLiteStatement statement = acquire();
        FrameworkSQLiteStatement shared = c;
        if (shared == null || shared.c != statement) {
            shared = new FrameworkSQLiteStatement(statement);
            c = shared;
        }
        return shared;
    }

    /** Gives the statement back to Room. */
    public void c(FrameworkSQLiteStatement statement) {
        release(statement.c);
    }

    /** The lock on the shared statement: set(false) releases it. */
    public final class Lock {
        public void set(boolean locked) {
            FrameworkSQLiteStatement shared = c;
            if (!locked && shared != null) {
                release(shared.c);
            }
        }
    }
}
