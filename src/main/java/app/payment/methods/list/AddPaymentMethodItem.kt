/*
 * A fixed "add payment method" row. Any two instances count as the same content, only the same
 * instance counts as the same item, and the change payload is always Unit.
 */
package app.payment.methods.list

import app.list.adapter.DiffItem

class AddPaymentMethodItem : DiffItem {

    override fun hasSameContent(otherContent: DiffItem): Boolean {
        return AddPaymentMethodItem::class.java == otherContent::class.java
    }

    override fun isSameItem(otherContent: DiffItem): Boolean {
        return this == otherContent
    }

    override fun getChangePayload(otherContent: DiffItem): Any? {
        return Unit
    }
}
