/*
 * Lists yachts for sale from an AsyncListDiffer and turns taps into positions. Each row's holder
 * pushes its adapter position to selectedPositionPublisher for a row tap, or to
 * favoritedYachtPositionPublisher for a favorite tap. FavoriteYachtLookup and SelectedYachtLookup
 * map such positions back to items in differ's current list.
 */
package app.yacht.sale

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.paging.NetworkStateViewHolder
import app.yacht.model.SaleYacht
import com.bumptech.glide.Glide
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class SaleYachtAdapter(
  private val retryCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val differ = AsyncListDiffer(this, SaleYachtDiffCallback())
  val selectedPositionPublisher = PublishSubject.create<Int>()
  val favoritedYachtPositionPublisher = PublishSubject.create<Int>()

  override fun getItemCount(): Int =
      0 + differ.currentList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    @Suppress("NAME_SHADOWING")
    val holder = holder as SaleYachtViewHolder
    val saleYacht = differ.currentList[position]

    // A null list entry binds as an empty name, no image, price " 0" and an unchecked favorite
    // box.
    holder.itemView.findViewById<TextView>(R.id.saleYachtName).text = saleYacht?.name ?: ""
    val imageView = holder.itemView.findViewById<ImageView>(R.id.saleYachtImage)
    saleYacht?.imageUrl?.let {
      Glide.with(holder.itemView)
          .load(it)
          .into(imageView)
    } ?: run {
      // Clearing cancels any load still bound to this recycled view; the drawable is then set to
      // null so no old picture stays.
      Glide.with(holder.itemView).clear(imageView)
      imageView.setImageDrawable(null)
    }

    val currency = saleYacht?.priceCurrency ?: ""
    // Integer division drops the cents: 12345678 cents in currency "USD" shows as "USD 123,456",
    // grouped by the default locale.
    val amount = (saleYacht?.priceCents ?: 0L) / 100
    holder.itemView.findViewById<TextView>(R.id.yachtSalePrice).text = String.format("%s %,d",
      currency, amount)

    holder.itemView.findViewById<CheckBox>(R.id.saleYacht_FavIcon).isChecked = when(saleYacht) {
      null -> false
      else -> saleYacht.isFavorite
    }
  }

  override fun getItemViewType(position: Int): Int =
          R.layout.view_holder_home_sale_yacht

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      R.layout.view_holder_home_sale_yacht ->
        SaleYachtViewHolder(parent, selectedPositionPublisher, favoritedYachtPositionPublisher)
      R.layout.paging_network_state_holder -> NetworkStateViewHolder(parent, retryCallback)
      else -> throw IllegalArgumentException("unknown view type $viewType")
    }
  }

  class SaleYachtDiffCallback : ShortItemCallback<SaleYacht>() {
    /**
     * True only when the items are equal and their favorite flags match as well.
     */
    override fun a(oldItem: SaleYacht, newItem: SaleYacht): Boolean =
      oldItem == newItem && oldItem.isFavorite == newItem.isFavorite

    override fun b(oldItem: SaleYacht, newItem: SaleYacht): Boolean =
        oldItem.id == newItem.id
  }
}
