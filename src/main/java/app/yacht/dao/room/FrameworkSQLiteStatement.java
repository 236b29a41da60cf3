package app.yacht.dao.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The compiled statement as ComparableYachtDaoImpl reaches it: the shrunk build named the wrapped
 * statement c and executeUpdateDelete a. Room's own class of this name is package-private, so the
 * DAO gets this holder of the statement Room hands out.
 */
public final class FrameworkSQLiteStatement {
    public final SupportSQLiteStatement c;

    public FrameworkSQLiteStatement(SupportSQLiteStatement statement) {
        this.c = statement;
    }

    /** executeUpdateDelete: the number of rows the statement changed. */
    public int a() {
        return c.executeUpdateDelete();
    }
}
