/*
 * Forwards the row's construct to the selection subject held by the view holder, so subscribers
 * learn which method was tapped.
 */
package app.payment.methods.list

import android.view.View

class PaymentMethodClickListener(private val holder: PaymentMethodListAdapter.PaymentMethodViewHolder,
                                 private val construct: PaymentMethodConstruct): View.OnClickListener {

    override fun onClick(view: View?) {
        holder.paymentMethodConstructSelectedPublisher.onNext(construct)
    }
}
