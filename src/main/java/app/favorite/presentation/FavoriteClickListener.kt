package app.favorite.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class FavoriteClickListener(
    private val mode: Int,
    private val holder: FavoriteYachtViewHolder
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // The position is read at click time, so it follows moves. It is -1 (NO_POSITION) while the
    // item is being removed, and such a click is dropped.
    if (holder.adapterPosition == RecyclerView.NO_POSITION) return
    when (mode) {
      0 -> holder.selectedYachtPositionPublisher.e(
        holder.adapterPosition
      )
      1 -> holder.unFavoriteYachtPositionPublisher.e(holder.adapterPosition)
    }
  }

}
