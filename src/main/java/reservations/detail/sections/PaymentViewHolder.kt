/*
 * Row holder for the payment method row, whose layout has to include the PaymentMethodView the
 * adapter binds.
 */
package reservations.detail.sections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telbetro.R

internal class PaymentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
  LayoutInflater.from(parent.context)
    .inflate(R.layout.reservation_detail_payment_section, parent, false)
)
