package e.a.x.contact

import x0.d.s

/**
 * Contacts come back as one whole list, not paged.
 */
interface ContactRepository {

    /**
     * Fetch the contacts
     */
    fun fetchContacts(): s<List<Contact>>
}
