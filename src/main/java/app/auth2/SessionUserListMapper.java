/*
 * Attaches a loaded profile list to one fixed user aggregate and returns that same aggregate,
 * mutated in place.
 */
package app.auth2;

import java.util.List;

import app.data.user.result.DbUserAggregate;

public final class SessionUserListMapper implements io.reactivex.functions.Function {
    public final DbUserAggregate aggregate;

    public SessionUserListMapper(DbUserAggregate dbUserAggregate) {
        this.aggregate = dbUserAggregate;
    }

    @Override
    public final Object apply(Object obj) {
        DbUserAggregate dbUserAggregate = this.aggregate;
        // A second call overwrites the profiles set by the first, since the aggregate is shared.
        dbUserAggregate.setProfiles((List) obj);
        return dbUserAggregate;
    }
}
