/*
 * Reads every email row from the device contacts provider and turns each row with a non-empty
 * address into a Contact, wrapped in a Single that is already complete. The query and the loop run
 * when fetchContacts is called, not on subscription, so the provider work happens on the caller's
 * thread.
 */
package app.contacts.data

import android.content.ContentResolver
import android.provider.ContactsContract
import e.a.x.contact.Contact
import e.a.x.contact.ContactRepository
import io.reactivex.Single

class EmailContactDataSource(private val contentResolver: ContentResolver) : ContactRepository {

    override fun fetchContacts(): Single<List<Contact>> {
        val contacts = ArrayList<Contact>()

        val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, null, null, null)
        // A null cursor or one with zero rows skips the loop, and the result is then an empty
        // list, not an error.
        if ((cursor?.count ?: 0) > 0) {
            val contactsIdColumn = cursor?.getColumnIndex(ContactsContract.Contacts._ID) ?: 0
            val mNameColumn = cursor?.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY) ?: 0
            val mEmailColumn = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA) ?: 0
            while (cursor != null && cursor.moveToNext()) {
                val contactId = cursor.getString(contactsIdColumn)
                val contactName = cursor.getString(mNameColumn)
                val contactEmail = cursor.getString(mEmailColumn)

                // Rows whose address is null or empty are dropped; every other row adds its own
                // Contact.
                if (!contactEmail.isNullOrEmpty()) {
                    contacts.add(
                        Contact(
                            contactId = contactId,
                            name = contactName,
                            email = contactEmail
                        )
                    )
                }
            }
        }
        cursor?.close()

        return Single.just(contacts)
    }
}
