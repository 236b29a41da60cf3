package app.core.checkout.credits;

import java.util.Collections;
import java.util.List;

import app.auth2.SessionManager;
import app.core.domain.user.UserSource;
import app.data.api.UserProfile;
import app.data.profile.UserTotalCredit;
import app.session.Session;

/**
 * The signed-in user's credit balances, read from the current session's user. Built with the
 * screen's user source and the app's session manager.
 */
public class UserCreditsInteractor {
    public final UserSource userSource;
    public final SessionManager authenticatorManager;

    public UserCreditsInteractor(UserSource userSource, SessionManager authenticatorManager) {
        this.userSource = userSource;
        this.authenticatorManager = authenticatorManager;
    }

    /** One entry per currency; empty while no user is signed in. */
    public List<UserTotalCredit> getUserCredits() {
        Session session = authenticatorManager.currentSession;
        UserProfile user = session == null ? null : session.user;
        return user == null ? Collections.<UserTotalCredit>emptyList() : user.userTotalCredits;
    }
}
