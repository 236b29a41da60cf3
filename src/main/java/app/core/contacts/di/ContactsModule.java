package app.core.contacts.di;

/**
 * Module of the contacts picker's injector. It holds no state and no provide methods: the injector
 * builds the contact source and the view model factory itself.
 */
public final class ContactsModule {
}
