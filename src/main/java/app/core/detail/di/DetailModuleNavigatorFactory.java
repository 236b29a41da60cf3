/*
 * Builds a new UserPreferences on each get from the context provider and the session manager. The
 * length unit is read from currentSession at the moment get runs.
 */
package app.core.detail.di;

import android.content.Context;

import app.session.Session;
import app.auth2.SessionManager;
import app.checkout.detail2.DetailModule;
import app.preferences2.UserPreferences;

/**
 * Pairs the context with the signed-in user's length unit (UserProfile.longitudeUnit); without a session the unit is "ft".
 */
public final class DetailModuleNavigatorFactory implements dagger.internal.Factory<UserPreferences> {
    private final DetailModule module;
    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<SessionManager> authenticatorManager;

    public DetailModuleNavigatorFactory(DetailModule module, javax.inject.Provider<Context> context,
            javax.inject.Provider<SessionManager> authenticatorManager) {
        this.module = module;
        this.context = context;
        this.authenticatorManager = authenticatorManager;
    }

    @Override
    public UserPreferences get() {
        // currentSession is null when no one is signed in. A non-null session must carry a user,
        // because session.user is read without a check.
        Session session = authenticatorManager.get().currentSession;
        return new UserPreferences(context.get(), session == null ? "ft" : session.user.longitudeUnit);
    }
}
