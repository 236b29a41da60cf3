/*
 * Contact record where only name must be given; the other fields have defaults.
 */
package e.a.x.contact

data class Contact(val contactId: String = "", val name: String, val phone: String = "", val email: String = "")
