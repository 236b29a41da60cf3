/*
 * Shows photos loaded by URL through Glide, and callers fill the public photoUrls and
 * remainingCount fields directly. Positions below three use a plain image holder. Later positions
 * dim the image and show a label that states how many photos are not shown when remainingCount is
 * positive. Both holders inflate the same layout and load into the same ImageView.
 */
package app.photogallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PhotoGalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val photoUrls: MutableList<String> = mutableListOf()
    @JvmField
    var remainingCount = 0

    override fun getItemCount(): Int = photoUrls.size

    // The first three photos are plain images, later ones carry the overlay text.
    override fun getItemViewType(position: Int): Int = if (position < 3) {
        0
    } else {
        1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> ImagePhotoHolder(parent)
        else -> TextPhotoHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates extends PhotoHolder, so this cast holds.
        val photoHolder = (holder as PhotoHolder)
        photoHolder.bind(photoUrls[position], remainingCount)
    }

    abstract class PhotoHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.yacht_detail_photo_gallery_holder, parent, false)) {

        val photoView = itemView.findViewById<ImageView>(R.id.yacht_detail_photo_gallery_image)

        open fun bind(photoUrl: String, remainingCount: Int) {
            // DiskCacheStrategy.ALL caches both the source image and the transformed image on
            // disk.
            Glide.with(itemView).load(photoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(photoView)
        }
    }

    class TextPhotoHolder(parent: ViewGroup) : PhotoHolder(parent) {
        val moreText = itemView.findViewById<TextView>(R.id.yacht_detail_photo_gallery_text)

        override fun bind(photoUrl: String, remainingCount: Int) {
            super.bind(photoUrl, remainingCount)
            // Dims the photo to 20% opacity beneath the label.
            photoView.alpha = 0.2f
            moreText.visibility = View.VISIBLE
            if (remainingCount > 0) {
                // For example, a remainingCount of 5 fills the string's format argument with 5.
                moreText.text = itemView.context.getString(R.string.yacht_detail_gallery_not_shonw_photos, remainingCount)
            }
        }
    }

    class ImagePhotoHolder(parent: ViewGroup) : PhotoHolder(parent)
}
