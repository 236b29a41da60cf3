package app.di3;

import app.membership.di.ContactEmailCallback;
import com.telbetro.contact.ContactUsEmailScreen;

/**
 * Subcomponent for the contact-us email form, built by AppGraph.plus(SupportModule). The screen
 * reaches it as a ContactEmailCallback.
 */
public interface ContactUsComponent extends ContactEmailCallback {
    void inject(ContactUsEmailScreen screen);

    @Override
    default void onEmailScreen(ContactUsEmailScreen screen) {
        inject(screen);
    }
}
