package app.yacht.dao.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter under the member names ComparableYachtDaoImpl overrides: d binds
 * an entity's values into the statement and b is the INSERT's SQL.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void d(FrameworkSQLiteStatement statement, T entity);

    public abstract String b();

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        d(new FrameworkSQLiteStatement(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return b();
    }
}
