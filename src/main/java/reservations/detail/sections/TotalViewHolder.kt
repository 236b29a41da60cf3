/*
 * Row holder for the total row, inflated unattached; the adapter fills its total amount view.
 */
package reservations.detail.sections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telbetro.R

internal class TotalViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
  LayoutInflater.from(parent.context)
    .inflate(R.layout.reservation_total_section, parent, false)
)
