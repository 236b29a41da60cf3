/*
 * An adapter delegate for the "add payment method" row. It claims only AddPaymentMethodItem and
 * inflates a fixed layout. Its holder turns each click on the row into a Unit emitted on the
 * subject passed to the constructor. No data is bound per item, so the single listener set when
 * the holder is created serves every bind.
 */
package app.payment.methods.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.DiffItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class PaymentMethodAdapter(
        private val newPaymentMethodPublisher: PublishSubject<Unit>)
    : AbsListItemAdapterDelegate<AddPaymentMethodItem, DiffItem, PaymentMethodAdapter.PaymentMethodAddViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PaymentMethodAddViewHolder {
        return PaymentMethodAddViewHolder(parent, newPaymentMethodPublisher)
    }

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is AddPaymentMethodItem
    }

    override fun onBindViewHolder(item: AddPaymentMethodItem, holder: PaymentMethodAddViewHolder, payloads: MutableList<Any>) {
        // Static item, nothing to bind
    }

    class PaymentMethodAddViewHolder(parent: ViewGroup, newPaymentMethodPublisher: PublishSubject<Unit>) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.add_payment_method_view_holder, parent, false)) {

        init {
            itemView.setOnClickListener(AddPaymentMethodClickListener(newPaymentMethodPublisher))
        }

        private class AddPaymentMethodClickListener(private val publisher: PublishSubject<Unit>) : View.OnClickListener {

            override fun onClick(view: View?) {
                // PublishSubject delivers only to current subscribers, so a click made before
                // anything subscribes is dropped.
                publisher.onNext(Unit)
            }
        }
    }
}
