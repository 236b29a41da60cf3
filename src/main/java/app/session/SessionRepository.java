package app.session;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Sessions are written through saveSession, removed through clear and read through observeSession.
 */
public interface SessionRepository {

  // save session
  Completable saveSession(Session session);

  // delete current session
  Completable clear();

  Maybe<Session> observeSession();

}
