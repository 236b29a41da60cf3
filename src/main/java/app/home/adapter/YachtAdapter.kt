/*
 * Shows featured charter yachts from an AsyncListDiffer using YachtDiffCallback. Each created view
 * holder publishes row taps to yachtClicks and favorite checkbox taps to favoriteClicks, both as
 * positions. Binding fills name, image, price label, price text and the checkbox from the current
 * item.
 */
package app.home.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class YachtAdapter : RecyclerView.Adapter<CharterYachtViewHolder>() {

    val differ = AsyncListDiffer(this, YachtDiffCallback())
    val yachtClicks = PublishSubject.create<Int>()
    val favoriteClicks = PublishSubject.create<Int>()

    /**
     * The count follows differ.currentList, so it matches what the differ has applied.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: CharterYachtViewHolder, position: Int) {
        val yacht = differ.currentList[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.feed_yacht_name).text = yacht?.yachtName ?: ""
            // With no imageUrl, the row's image is cleared.
            yacht?.imageUrl?.let {
                Glide.with(this)
                    .load(it)
                    .into(findViewById<ImageView>(R.id.feed_yacht_image))
            } ?: Glide.with(this).clear(findViewById<ImageView>(R.id.feed_yacht_image))
            findViewById<TextView>(R.id.feed_non_member_price_label).text = yacht?.regularPriceLabel ?: ""
            // Price text arrives already formatted by HomeViewModel and is shown as is.
            findViewById<TextView>(R.id.feed_non_member_price).text = yacht?.regularPrice ?: ""
            // The checkbox is set from the data on every bind, so a recycled row never keeps
            // another yacht's checked state.
            findViewById<CheckBox>(R.id.feed_yacht_FavIcon).isChecked = yacht?.isFavorite ?: false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CharterYachtViewHolder =
        CharterYachtViewHolder(
            parent,
            yachtClicks,
            favoriteClicks
        )

}
