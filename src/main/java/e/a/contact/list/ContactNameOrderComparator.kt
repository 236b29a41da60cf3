/*
 * Case-sensitive natural ordering of UIContact values by name.
 */
package e.a.contact.list

class ContactNameOrderComparator : Comparator<UIContact> {
    override fun compare(first: UIContact, second: UIContact): Int {
        return compareValues(first.name, second.name)
    }
}
