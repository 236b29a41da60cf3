/*
 * Row holder that inflates the divider layout into the parent without attaching it, leaving
 * attachment to RecyclerView.
 */
package reservations.detail.sections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telbetro.R

internal class DividerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
  LayoutInflater.from(parent.context)
    .inflate(R.layout.reservation_divider_section, parent, false)
)
