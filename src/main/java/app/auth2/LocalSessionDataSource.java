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
import e.h.d.k;

/**
 * Reads and writes the session through the database only; the constructor stores nothing else.
 */
public class LocalSessionDataSource implements SessionRepository {
    public TelbeTroDataBase database;

    public LocalSessionDataSource(SharedPreferences sharedPreferences, k serializer, TelbeTroDataBase telbeTroDataBase) {
        this.database = telbeTroDataBase;
    }

    @Override
    public x0.d.b clear() {
        // Two delete actions: the user table first, then session data, joined into one returned
        // value.
        x0.d.b clearUser = x0.d.b.e(new x0.d.b0.a() {
            @Override
            public final void run() throws Exception {
                LocalSessionDataSource.this.database.userDao().clearTables();
            }
        });
        x0.d.b0.a clearSessionData = new x0.d.b0.a() {
            @Override
            public final void run() throws Exception {
                LocalSessionDataSource.this.database.yachtDao().deleteAll();
            }
        };
        return clearUser.c(clearSessionData);
    }

    @Override
    public x0.d.j<Session> observeSession() {
        UserDao2 userDao = (UserDao2) this.database.userDao();
        // At most one row is read from session_user, so only one session user is ever observed.
        t0.a0.j query = t0.a0.j.e("SELECT * FROM session_user LIMIT 1", 0);
        x0.d.j source = x0.d.j.b(new UserLoader(userDao, query));
        // Attaches the user's profiles to the loaded aggregate before it becomes a Session.
        x0.d.b0.j profilesLoader = new x0.d.b0.j() {
            @Override
            public final Object apply(Object obj) throws Exception {
                return LocalSessionDataSource.this.toSession((DbUserAggregate) obj);
            }
        };
        x0.d.c0.b.b.a(profilesLoader, "mapper is null");
        x0.d.c0.e.c.c withProfiles = new x0.d.c0.e.c.c<>(source, profilesLoader);
        x0.d.b0.j sessionMapper = new x0.d.b0.j() {
            @Override
            public final Object apply(Object obj) throws Exception {
                return new Session(new CompleteUserMapper().apply((DbUserAggregate) obj));
            }
        };
        x0.d.c0.b.b.a(sessionMapper, "mapper is null");
        return new x0.d.c0.e.c.e_2<>(withProfiles, sessionMapper);
    }

    @Override
    public x0.d.b saveSession(final Session session) {
        return x0.d.b.e(new x0.d.b0.a() {
            @Override
            public final void run() throws Exception {
                LocalSessionDataSource.this.writeSession(session);
            }
        });
    }

    /**
     * Only the user is written, converted by ItemDtoMapper.
     */
    public void writeSession(Session session) throws Exception {
        this.database.userDao().insertUser(new ItemDtoMapper().apply(session.user));
    }

    /**
     * Loads the profiles for this user's id and stores them on this same aggregate.
     */
    public x0.d.l toSession(DbUserAggregate dbUserAggregate) throws Exception {
        return this.database.userDao().observeAccounts(dbUserAggregate.user.id).c(new SessionUserListMapper(dbUserAggregate));
    }
}
