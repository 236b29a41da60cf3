/*
 * Renders each PaymentMethodConstruct row. A full bind sets the radio button and outline, picks an
 * icon from the type, origin and institution name, and shows either a single name line for crypto
 * or a name plus last digits for other types. It also wires a row click to the selection subject
 * through the holder and the remove button to the removal subject. A partial bind that ends in a
 * PaymentConstructPayload updates only the selection visuals.
 */
package app.payment.methods.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.DiffItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.telbetro.R
import app.util.hide
import app.util.show
import io.reactivex.subjects.PublishSubject

class PaymentMethodListAdapter(private val paymentMethodConstructSelectedPublisher: PublishSubject<PaymentMethodConstruct>,
                               private val paymentMethodConstructRemovedPublisher: PublishSubject<PaymentMethodConstruct>) : AbsListItemAdapterDelegate<PaymentMethodConstruct, DiffItem, PaymentMethodListAdapter.PaymentMethodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PaymentMethodViewHolder {
        // The selection subject is handed to the holder so PaymentMethodClickListener can reach
        // it; the removal subject stays here and is used in the full bind.
        return PaymentMethodViewHolder(parent, paymentMethodConstructSelectedPublisher)
    }

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is PaymentMethodConstruct
    }

    override fun onBindViewHolder(item: PaymentMethodConstruct, holder: PaymentMethodViewHolder, payloads: MutableList<Any>) {
        // Only the last payload is examined; if it is not a PaymentConstructPayload (for example
        // Unit), the row keeps its previous views and listeners unchanged.
        if (payloads.isNotEmpty()) {
            val instructionPayload = payloads.lastOrNull()
            if (instructionPayload is PaymentConstructPayload) {
                val payload = instructionPayload
                val selected = payload.checked
                holder.itemView.findViewById<RadioButton>(R.id.payment_method_view_holder_selected).isChecked = selected
                holder.setSelected(selected)
            }
        } else {
            holder.itemView.findViewById<RadioButton>(R.id.payment_method_view_holder_selected).isChecked = item.selected
            holder.setSelected(item.selected)

            // Holders are recycled, so the Google Pay background from an earlier row is cleared
            // before the icon is chosen.
            holder.itemView.findViewById<ImageView>(R.id.payment_method_view_holder_card_icon).background = null
            when (item.type) {
                is PaymentMethodType.CardType -> {
                    // Google Pay cards show the mark as the view background with no image
                    // drawable.
                    if (item.origin == "google_pay") {
                        holder.itemView.findViewById<ImageView>(R.id.payment_method_view_holder_card_icon).also {
                            it.setBackgroundResource(
                                    R.drawable.ic_google_pay_mark_)
                            it.setImageDrawable(null)
                        }
                    }else
                        holder.itemView.findViewById<ImageView>(R.id.payment_method_view_holder_card_icon).also {
                        // Matching is exact and case-sensitive, so "Visa" falls through to the
                        // default card icon.
                        when (item.institutionName) {

                            "visa" -> it.setImageResource(R.drawable.card_visa_small)
                            "mastercard" -> it.setImageResource(R.drawable.card_master_small)
                            "amex" -> it.setImageResource(R.drawable.card_amex_small)
                            "Diners Club" -> it.setImageResource(R.drawable.card_diners)
                            "Discover" -> it.setImageResource(R.drawable.card_discover)
                            else -> it.setImageResource(R.drawable.card_default)
                        }
                    }
                }
                is PaymentMethodType.CryptoType ->
                    holder.itemView.findViewById<ImageView>(R.id.payment_method_view_holder_card_icon).run{
                        setImageResource(R.drawable.ic_cryptocurrency_black)
                    }
                else -> holder.itemView.findViewById<ImageView>(R.id.payment_method_view_holder_card_icon).run{
                    setImageResource(R.drawable.bank_account_list_item)
                }
            }

            // The same gray tint is applied on every full bind, whatever icon was chosen.
            holder.itemView.findViewById<ImageView>(R.id.payment_method_view_holder_card_icon).setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.colorGrayDark))

            // Crypto rows show only the single-line name and hide the name and digits views; other
            // rows do the reverse.
            if (item.type is PaymentMethodType.CryptoType) {
                with(holder.itemView.findViewById<android.widget.TextView>(R.id.institutionNameSingle)){
                    text = item.institutionName
                    show()
                }
                with(holder.itemView.findViewById<android.widget.TextView>(R.id.institutionName)){
                    hide()
                }
                with(holder.itemView.findViewById<android.widget.TextView>(R.id.payment_method_view_holder_card_digits)){
                    hide()
                }

            }else{
                with(holder.itemView.findViewById<android.widget.TextView>(R.id.institutionNameSingle)){
                    hide()
                }
                with(holder.itemView.findViewById<android.widget.TextView>(R.id.institutionName)){
                    show()
                    // capitalize uppercases only the first character, so "mastercard" shows as
                    // "Mastercard".
                    text = item.institutionName.capitalize()
                }
                with(holder.itemView.findViewById<android.widget.TextView>(R.id.payment_method_view_holder_card_digits)){
                    show()
                    setText(holder.itemView.context.getString(R.string.payment_method_view_holder_card_digits, item.lastDigits))
                }
            }
            // Both listeners are replaced on each full bind and capture the item passed to that
            // bind; partial binds leave them as they were.
            holder.itemView.setOnClickListener(PaymentMethodClickListener(holder, item))
            holder.itemView.findViewById<android.view.View>(R.id.payment_method_view_holder_remove).setOnClickListener {
                paymentMethodConstructRemovedPublisher.onNext(item)
            }
        }
    }

    //region Models
    class PaymentMethodViewHolder(parent: ViewGroup, val paymentMethodConstructSelectedPublisher: PublishSubject<PaymentMethodConstruct>) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.payment_method_view_holder, parent, false)) {

        /**
         * Selected rows get the black rounded outline and unselected rows the gray one.
         */
        fun setSelected(selected: Boolean) {
            itemView.findViewById<ConstraintLayout>(R.id.payment_method_view_holder_container).background = if (selected) ContextCompat.getDrawable(itemView.context, R.drawable.outline_black_rounded_radius_4) else ContextCompat.getDrawable(itemView.context, R.drawable.outline_gray_rounded)
        }
    }
    //endregion
}
