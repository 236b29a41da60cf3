/*
 * Creates UserPreferences from the context and a unit string. The string comes from the current
 * session's user, or is "ft" when there is no session.
 */
package app.injection;

import android.content.Context;

import app.auth2.SessionManager;
import app.preferences2.UserPreferences;
import app.session.Session;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements dagger.internal.Factory {
  public final ConfigModule module;
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public PreferencesFactory(ConfigModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    SessionManager sessionManager = sessionManagerProvider.get();
    Session session;
    // currentSession is read once, when get() runs. If it is null the literal "ft" is passed.
    // Otherwise the session user's longitudeUnit is passed, and the session's user must then be
    // non-null to avoid a NullPointerException.
    UserPreferences preferences = new UserPreferences(
        context,
        (session = sessionManager.currentSession) == null ? "ft" : session.user.longitudeUnit
    );
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
