package app.profile.factory

import android.content.Context
import com.telbetro.detail.gallery.GalleryScreen

/** Opens the photo gallery on the given images, showing startingPosition first. */
internal fun GalleryScreen.Companion.start(context: Context, imageUrls: List<String>, startingPosition: Int) =
    start(context = context, imagesUrl = ArrayList(imageUrls), startPosition = startingPosition)
