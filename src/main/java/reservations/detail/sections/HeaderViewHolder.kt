/*
 * Row holder for the reservation header; its layout must hold every view the adapter looks up by
 * id when binding.
 */
package reservations.detail.sections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telbetro.R

internal class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
  LayoutInflater.from(parent.context)
    .inflate(R.layout.reservation_detail_header_section, parent, false)
)
