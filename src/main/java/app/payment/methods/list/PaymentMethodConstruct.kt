/*
 * One payment-method row, Serializable so it can be passed between components. It is also a
 * DiffItem whose selection change becomes a partial-bind payload.
 */
package app.payment.methods.list

import app.list.adapter.DiffItem
import java.io.Serializable

data class PaymentMethodConstruct(
        val institutionName: String,
        val lastDigits: String,
        val type: PaymentMethodType,
        @JvmField
        val id: Long,
        val origin: String,
        var selected: Boolean)
    : Serializable, DiffItem {

    /**
     * Content matches when the ids are equal, while isSameItem below uses data-class equality over
     * every field, including selected.
     */
    override fun hasSameContent(otherContent: DiffItem): Boolean {
        return otherContent is PaymentMethodConstruct && otherContent.id == id
    }

    override fun isSameItem(otherContent: DiffItem): Boolean {
        return this == otherContent
    }

    /**
     * For example, an old row with selected false against a new row with selected true gives
     * PaymentConstructPayload(true); an unchanged selection or another item type gives Unit.
     */
    override fun getChangePayload(otherContent: DiffItem): Any? {
        return if (otherContent is PaymentMethodConstruct) {
            if (otherContent.selected != this.selected) PaymentConstructPayload(otherContent.selected)  else Unit
        }
        else Unit
    }
}
