/*
 * Dagger factory that builds a SocialLoginUpdateFormValidator filled with the current user's
 * details. When a session exists, the previous-info bundle is filled from the session's user.
 * Otherwise it gets blank values and a debug log line is written. The error-message bundle is
 * always four empty strings.
 */
package account.login.di;

import e.a.m.recovery.PreviousInfoBundle;
import e.a.m.recovery.ValidationErrorMessagesBundle;
import app.auth2.SessionManager;
import app.session.Session;
import app.data.api.UserProfile;
import app.login.update.SocialLoginUpdateFormValidator;
import dagger.internal.Preconditions;

public final class SocialLoginFormFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionManager> authenticatorManager;
    public final AccountModule module;

    public SocialLoginFormFactory(AccountModule accountModule, javax.inject.Provider<SessionManager> authenticatorManager) {
        this.module = accountModule;
        this.authenticatorManager = authenticatorManager;
    }

    @Override
    public Object get() {
        AccountModule accountModule = this.module;
        SessionManager sessionRepository = (SessionManager) this.authenticatorManager.get();
        // Stays null unless a user with a birth date is found, so the bundle's date slot is null
        // in every other case.
        String formattedBirthDate = null;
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
                    // The pattern gives ISO-style output: a LocalDate of 1990-03-07 becomes
                    // "1990-03-07".
                    formattedBirthDate = birthDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                }
            }
            String phoneNumber;
            // A null phone number is replaced by an empty string, and a session whose user is null
            // yields the same blank bundle as having no session at all.
            previousInfo = user != null ? new PreviousInfoBundle(user.name, user.lastName, user.email, (phoneNumber = user.getPhoneNumber()) != null ? phoneNumber : "", formattedBirthDate) : new PreviousInfoBundle("", "", "", "", null);
        } else {
            previousInfo = new PreviousInfoBundle("", "", "", "", null);
            // A missing session is only logged at debug level, and the validator is still built
            // from the blank bundle.
            timber.log.Timber.d("Accessing Authenticated Screen with invalid session", new Object[0]);
        }
        SocialLoginUpdateFormValidator formValidator = new SocialLoginUpdateFormValidator(previousInfo, new ValidationErrorMessagesBundle("", "", "", ""));
        Preconditions.checkNotNull(formValidator, "Cannot return null from a non-@Nullable @Provides method");
        return formValidator;
    }
}
