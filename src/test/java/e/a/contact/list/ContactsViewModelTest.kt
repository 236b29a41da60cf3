/*
 * Checks that the contacts view model, made by its factory over an EmailContactDataSource on the
 * application's ContentResolver, turns the phone's e-mail rows into one name-sorted entry per
 * address. EmailRowsProvider answers the contacts authority with four fixed rows, and the test
 * waits for contactsLiveData to be filled before asserting.
 */
package e.a.contact.list

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.RuntimeEnvironment
import app.contacts.data.EmailContactDataSource
import app.di2.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsViewModelTest {

    /** The phone's e-mail rows, as ContactsContract serves them. */
    class EmailRowsProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Selection and sort order are ignored, so any filtering or ordering in the result comes
         * from the code under test.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.CommonDataKinds.Email.DATA))
            // Zoe comes before Adam, so the expected order proves a sort; row 3 has no address,
            // and row 4 repeats the name Adam with another address.
            cursor.addRow(arrayOf<Any?>("1", "Zoe", "zoe@mail.example"))
            cursor.addRow(arrayOf<Any?>("2", "Adam", "adam@mail.example"))
            cursor.addRow(arrayOf<Any?>("3", "No Mail", null))
            cursor.addRow(arrayOf<Any?>("4", "Adam", "adam@work.example"))
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun phoneEmailsBecomeOneSortedRowPerAddressWithoutEmptyOnes() {
        Robolectric.setupContentProvider(EmailRowsProvider::class.java, ContactsContract.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val viewModel = ContactsViewModelFactory(EmailContactDataSource(resolver))
            .create(ContactsViewModel::class.java)

        // Until the list is published, value is null and the !! below would throw.
        StandIn.waitFor("the contacts") { viewModel.contactsLiveData.value != null }
        val contacts = viewModel.contactsLiveData.value!!
        assertEquals(listOf("Adam", "Adam", "Zoe"), contacts.map { it.name })
        // Compared as a set, so the two Adam entries may come in either order.
        assertEquals(setOf("adam@mail.example", "adam@work.example"), contacts.take(2).map { it.email }.toSet())
        assertEquals(contacts, viewModel.allContacts)
        // The view model was made outside any ViewModelStore, so nothing else calls onCleared.
        viewModel.onCleared()
    }
}
