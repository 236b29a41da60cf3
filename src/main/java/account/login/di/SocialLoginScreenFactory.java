/*
 * Dagger factory that builds an UpdateAccountFormValidator filled with what the session knows
 * about the user. With a session and a user, it copies in the name, last name, email, phone and
 * birth date. Without a session, or with a null user, every text slot is empty and the date is
 * null. The error-message bundle passed alongside always holds four empty strings.
 */
package account.login.di;

import account.di.UpdateAccountFormValidator;
import e.a.m.recovery.PreviousInfoBundle;
import e.a.m.recovery.ValidationErrorMessagesBundle;
import app.auth2.SessionManager;
import app.session.Session;
import app.data.api.UserProfile;
import dagger.internal.Preconditions;

public final class SocialLoginScreenFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionManager> authenticatorManager;
    public final AccountModule module;

    public SocialLoginScreenFactory(AccountModule accountModule, javax.inject.Provider<SessionManager> authenticatorManager) {
        this.module = accountModule;
        this.authenticatorManager = authenticatorManager;
    }

    @Override
    public Object get() {
        AccountModule accountModule = this.module;
        SessionManager sessionRepository = (SessionManager) this.authenticatorManager.get();
        String formattedBirthDate = null;
        // A null module is rejected with a NullPointerException before the session manager is
        // asked about the session.
        if (accountModule == null) {
            throw null;
        }
        PreviousInfoBundle previousInfo;
        if (sessionRepository.hasSession()) {
            Session session = sessionRepository.currentSession;
            UserProfile user = session.user;
            if (user != null) {
                org.threeten.bp.LocalDate birthDate = user.userBirthDay;
                if (birthDate != null) {
                    // The pattern yyyy-MM-dd turns a birth date of 2001-11-30 into "2001-11-30",
                    // and a missing date leaves the slot null.
                    formattedBirthDate = birthDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                }
            }
            String phoneNumber;
            previousInfo = user != null ? new PreviousInfoBundle(user.name, user.lastName, user.email, (phoneNumber = user.getPhoneNumber()) != null ? phoneNumber : "", formattedBirthDate) : new PreviousInfoBundle("", "", "", "", null);
        } else {
            previousInfo = new PreviousInfoBundle("", "", "", "", null);
            // Reaching this screen without a session is only logged at debug level, and the
            // validator is still built from blank data.
            timber.log.Timber.d("Accessing Authenticated Screen with invalid session", new Object[0]);
        }
        UpdateAccountFormValidator formValidator = new UpdateAccountFormValidator(previousInfo, new ValidationErrorMessagesBundle("", "", "", ""));
        Preconditions.checkNotNull(formValidator, "Cannot return null from a non-@Nullable @Provides method");
        return formValidator;
    }
}
