package app.yacht.dao.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityDeletionOrUpdateAdapter under the member names ComparableYachtDaoImpl overrides: d
 * binds the entity's key and b is the DELETE's SQL.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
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
