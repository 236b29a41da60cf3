/*
 * Reads and writes the single stored session through a Room database. observeSession loads the
 * first session_user row, attaches that user's accounts through a second DAO query, and maps the
 * result to a Session. saveSession converts the session's user and inserts it, and clear wipes the
 * user tables and then the yacht table. Each returned Completable or Maybe is lazy, so no database
 * work happens until a caller subscribes.
 */
package app.auth2;

import android.content.SharedPreferences;

import com.telbetro.data.db.TelbeTroDataBase;

import app.data.mapper.CompleteUserMapper;
import app.data.mapper.ItemDtoMapper;
import app.data.user.UserDao2;
import app.data.user.UserLoader;
import app.data.user.result.DbUserAggregate;
import app.session.Session;
import app.session.SessionRepository;
import com.google.gson.Gson;

public class LocalSessionDataSource implements SessionRepository {
    public TelbeTroDataBase database;

    public LocalSessionDataSource(SharedPreferences sharedPreferences, Gson serializer, TelbeTroDataBase telbeTroDataBase) {
        // Only the database is kept, and every operation below goes through it.
        this.database = telbeTroDataBase;
    }

    @Override
    public io.reactivex.Completable clear() {
        // Clearing the user tables is the first step, and nothing runs until the returned
        // Completable is subscribed.
        io.reactivex.Completable clearUser = io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public final void run() throws Exception {
                LocalSessionDataSource.this.database.userDao().clearTables();
            }
        });
        io.reactivex.functions.Action clearSessionData = new io.reactivex.functions.Action() {
            @Override
            public final void run() throws Exception {
                LocalSessionDataSource.this.database.yachtDao().deleteAll();
            }
        };
        // doOnComplete makes the yacht wipe run only after clearTables succeeds. If clearTables
        // throws, the yacht table is left as is and the error reaches the subscriber.
        return clearUser.doOnComplete(clearSessionData);
    }

    @Override
    public io.reactivex.Maybe<Session> observeSession() {
        UserDao2 userDao = (UserDao2) this.database.userDao();
        // LIMIT 1 with zero bound arguments means at most one stored user is read, so a single
        // session is assumed.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM session_user LIMIT 1", 0);
        // When the loader returns null, fromCallable completes empty and neither mapper below
        // runs, so the caller gets no session.
        io.reactivex.Maybe source = io.reactivex.Maybe.fromCallable(new UserLoader(userDao, query));
        io.reactivex.functions.Function profilesLoader = new io.reactivex.functions.Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                return LocalSessionDataSource.this.toSession((DbUserAggregate) obj);
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(profilesLoader, "mapper is null");
        // Flattening swaps each loaded aggregate for the Maybe from toSession, as flatMap does, so
        // the account query runs only after a user row is found.
        io.reactivex.internal.operators.maybe.MaybeFlatten withProfiles = new io.reactivex.internal.operators.maybe.MaybeFlatten<>(source, profilesLoader);
        io.reactivex.functions.Function sessionMapper = new io.reactivex.functions.Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                // By this point the aggregate already carries its profiles, set by
                // SessionUserListMapper.
                return new Session(new CompleteUserMapper().apply((DbUserAggregate) obj));
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(sessionMapper, "mapper is null");
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(withProfiles, sessionMapper);
    }

    @Override
    public io.reactivex.Completable saveSession(final Session session) {
        // fromAction defers the write, and each subscription performs a fresh insert.
        return io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public final void run() throws Exception {
                LocalSessionDataSource.this.writeSession(session);
            }
        });
    }

    public void writeSession(Session session) throws Exception {
        // The user is converted by ItemDtoMapper before insertion. A null session or user fails
        // here, inside the action, so the error goes to the subscriber.
        this.database.userDao().insertUser(new ItemDtoMapper().apply(session.user));
    }

    public io.reactivex.MaybeSource toSession(DbUserAggregate dbUserAggregate) throws Exception {
        // Looks up accounts by the aggregate's user id and writes them onto that same aggregate,
        // which is then emitted.
        return this.database.userDao().observeAccounts(dbUserAggregate.user.id).map(new SessionUserListMapper(dbUserAggregate));
    }
}
