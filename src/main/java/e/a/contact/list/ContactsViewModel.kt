/*
 * Loads contacts once from the repository on an IO thread, maps them to name-sorted UIContact
 * values, and publishes them through contactsLiveData while keeping the unfiltered list in
 * allContacts.
 */
package e.a.contact.list

import app.base3.DisposableViewModel
import e.a.x.contact.Contact
import e.a.x.contact.ContactRepository
import app.crash.reporting.CrashLogger
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ContactsViewModel(
    compositeDisposable: CompositeDisposable,
    contactsRepository: ContactRepository
) : DisposableViewModel(compositeDisposable) {

    object ContactsMapper : Function<List<Contact>, List<UIContact>> {
        override fun apply(daos: List<Contact>): List<UIContact> {
            // The arguments follow UIContact's constructor order: id, name, phone, email.
            return daos.map { UIContact(it.contactId, it.name, it.phone, it.email) }.sortedWith(ContactNameComparator())
        }
    }

    val contactsLiveData = MutableLiveData<List<UIContact>>()
    var allContacts = listOf<UIContact>()

    init {
        val subscribe = contactsRepository.fetchContacts()
            .subscribeOn(Schedulers.io())
            .map(ContactsMapper)
            .subscribe({
                allContacts = it
                // postValue is needed because this callback runs on the IO scheduler, as there is
                // no observeOn.
                contactsLiveData.postValue(it)
            }, {
                // On error nothing is posted, so observers keep their previous value.
                allContacts = listOf()
                CrashLogger.logError(it)
            })

        addDisposable(subscribe)
    }
}
