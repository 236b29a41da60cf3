package app.session;

import x0.d.b;
import x0.d.j;

/**
 * Sessions are written through saveSession, removed through clear and read through observeSession.
 */
public interface SessionRepository {

  // save session
  b saveSession(Session session);

  // delete current session
  b clear();

  j<Session> observeSession();

}
