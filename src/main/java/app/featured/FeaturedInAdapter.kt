/*
 * Shows partner images in a list whose rows open the partner's link when tapped. Binding loads
 * each Partner's image through Glide and stores its link on the row's holder. The holder's click
 * listener reads that stored link at tap time, so a recycled row follows its newest binding. List
 * updates are diffed with FeaturedInDiffCallback.
 */
package app.featured

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.Partner
import com.bumptech.glide.Glide
import com.telbetro.R

class FeaturedInAdapter : ListAdapter<Partner, RecyclerView.ViewHolder>(FeaturedInDiffCallback()) {
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    @Suppress("NAME_SHADOWING")
    val holder = holder as FeaturedInViewHolder
    val featuredItem = currentList[position]
    holder.url = featuredItem.linkUrl
    val imageView = holder.itemView.findViewById<ImageView>(R.id.image)
    // A row with no image URL clears any pending or shown Glide load, so a recycled row does not
    // keep the previous partner's picture.
    featuredItem.imageUrl?.let {
      Glide.with(holder.itemView)
          .load(it)
          .into(imageView)
    } ?: Glide.with(holder.itemView).clear(imageView)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return FeaturedInViewHolder(parent)
  }

  class FeaturedInDiffCallback : DiffUtil.ItemCallback<Partner>() {
    override fun areContentsTheSame(oldItem: Partner, newItem: Partner): Boolean =
      oldItem == newItem

    /**
     * Identity is the image URL, so two partners sharing one image URL count as the same row.
     */
    override fun areItemsTheSame(oldItem: Partner, newItem: Partner): Boolean =
        oldItem.imageUrl == newItem.imageUrl
  }

  class FeaturedInViewHolder(
    parent: ViewGroup
  ) : RecyclerView.ViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.view_holder_featured_in, parent, false)
  ) {

    var url: String? = null

    init {
      itemView.setOnClickListener {
        url?.also { url ->
          itemView.context.apply {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
              if(intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
              }
            }
          }
        }
      }
    }
  }
}
