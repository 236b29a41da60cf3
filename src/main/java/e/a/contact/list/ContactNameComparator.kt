/*
 * Orders UIContact values by name in natural, case-sensitive String order.
 */
package e.a.contact.list

class ContactNameComparator : Comparator<UIContact> {
    override fun compare(first: UIContact, second: UIContact): Int {
        return compareValues(first.name, second.name)
    }
}
