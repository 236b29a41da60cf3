/*
 * Inflates one favorite-yacht row and turns taps into adapter positions pushed to the publishers
 * passed in by the creator. Mapping a position back to a yacht is left to whoever subscribes to
 * those publishers.
 */
package app.favorite.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

internal class FavoriteYachtViewHolder(
    parent: ViewGroup,
    val selectedYachtPositionPublisher: PublishSubject<Int?>,
    compareYachtIdPublisher: PublishSubject<Long?>,
    val unFavoriteYachtPositionPublisher: PublishSubject<Int?>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.favorite_yacht_list_item, parent, false
    )
) {
  /**
   * Looked up once per holder, so binding code can set these views without searching the view tree
   * again.
   */
  val nameView: TextView = itemView.findViewById(R.id.favoriteYachtName)
  val imageView: ImageView = itemView.findViewById(R.id.favoriteYachtImage)
  val nonMemberPriceView: TextView = itemView.findViewById(R.id.favoriteNonMemberPrice)
  val nonMemberPriceLabelView: TextView = itemView.findViewById(R.id.favoriteNonMemberPriceLabel)
  val favIconView: ImageView = itemView.findViewById(R.id.favoriteFavIcon)

  init {
    // Mode 0 sends the row position to selectedYachtPositionPublisher. The icon below gets mode 1,
    // and its own listener makes it clickable, so a tap on the icon goes to the unfavorite
    // publisher instead of the row's.
    itemView.setOnClickListener(FavoriteClickListener(0, this))
    // detail screen click listener and an unfavorite click listener
    favIconView.setOnClickListener(FavoriteClickListener(1, this))
  }
}
