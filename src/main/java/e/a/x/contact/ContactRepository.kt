/*
 * Declares fetching the contacts, emitted once as a list through Single.
 */
package e.a.x.contact

import io.reactivex.Single

interface ContactRepository {

    /**
     * Fetch the contacts
     */
    fun fetchContacts(): Single<List<Contact>>
}
