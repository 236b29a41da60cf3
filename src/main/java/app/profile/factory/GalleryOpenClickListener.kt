/*
 * Click listener that opens the gallery over a fixed list of image URLs, starting at the image the
 * detail screen currently shows.
 */
package app.profile.factory

import android.view.View
import com.telbetro.detail.gallery.GalleryScreen
import com.telbetro.sales.detail.YachtDetailScreen
import java.util.ArrayList

class GalleryOpenClickListener(private val screen: YachtDetailScreen, private val imageUrls: List<String>) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The list is copied into a new ArrayList on every click, so each gallery gets its own
        // copy.
        GalleryScreen.start(
                context = screen,
                imageUrls = ArrayList(imageUrls),
                startingPosition = screen.photoIndex)
    }
}
