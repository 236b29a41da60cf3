package app.injection;

import android.content.Context;

import app.auth2.SessionManager;
import app.preferences2.UserPreferences;
import app.session.Session;
import e.n.t;

public final class PreferencesFactory implements v0.c.c {
  public final ConfigModule module;
  public final y0.a.a<Context> contextProvider;
  public final y0.a.a<SessionManager> settingsProvider;

  public PreferencesFactory(ConfigModule module, y0.a.a<Context> contextProvider, y0.a.a<SessionManager> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    SessionManager settings = settingsProvider.get();
    Session session;
    // With no current session the unit falls back to "ft". When a session exists, session.user
    // must be non-null or this throws NullPointerException.
    UserPreferences preferences = new UserPreferences(
        context,
        (session = settings.currentSession) == null ? "ft" : session.user.lengthUnit
    );
    t.X(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
