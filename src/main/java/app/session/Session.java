package app.session;

import app.data.api.UserProfile;

/**
 * Holds the user of the current session.
 */
public class Session {

  public final UserProfile user;

  public Session(UserProfile user) {
    this.user = user;
  }

  // true when the user is not active
  public boolean isInactive() {
    return !user.isActive;
  }

  // true when the user's profile is not complete
  public boolean isIncomplete() {
    // Incomplete means only that there is no primary phone; no other profile field is checked.
    return !user.hasPrimaryPhone();
  }

  @Override public String toString() {
    return "Session{" +
      "user=" + user +
      '}';
  }
}
