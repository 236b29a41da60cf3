/*
 * Builds ContactsViewModel with the injected repository and a new CompositeDisposable for each
 * request.
 */
package e.a.contact.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import e.a.x.contact.ContactRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ContactsViewModelFactory @Inject constructor(val contactsRepository: ContactRepository) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * This is only valid when aClass is ContactsViewModel, since the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>) = ContactsViewModel(
        contactsRepository = contactsRepository,
        compositeDisposable = CompositeDisposable()
    ) as T
}
