/*
 * Row holder for the subtotal, reusing the price-line layout so the same label and value ids are
 * found.
 */
package reservations.detail.sections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telbetro.R

internal class SubtotalViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
  LayoutInflater.from(parent.context)
    .inflate(R.layout.reservation_detail_payment_detail_section, parent, false)
)
