package app.favorite.presentation

import android.view.View

internal class FavoriteClickListener(
    private val mode: Int,
    private val holder: FavoriteYachtViewHolder
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      // The position is read at click time, so it follows moves. It is -1 (NO_POSITION) while the
      // item is being removed.
      0 -> holder.selectedYachtPositionPublisher.e(
        holder.adapterPosition
      )
      1 -> holder.unFavoriteYachtPositionPublisher.e(holder.adapterPosition)
    }
  }

}
