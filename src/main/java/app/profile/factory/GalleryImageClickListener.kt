/*
 * Item click handler for the image list that opens the full gallery at the tapped image.
 */
package app.profile.factory

import android.view.View
import app.list.touch.RecyclerTouchListener.ClickListener as OnItemClickListener
import com.telbetro.detail.gallery.GalleryScreen
import com.telbetro.sales.detail.YachtDetailScreen

class GalleryImageClickListener(private val screen: YachtDetailScreen) :
    OnItemClickListener {
    override fun onItemClick(
        view: View, position: Int
    ) {
        // If the detail or its image list has not loaded yet, the click does nothing; the position
        // is passed on unchanged as the gallery's start index.
        screen.viewModel.yachtDetail.value?.imageUrls?.let {
            GalleryScreen.start(
                context = screen,
                imageUrls = it,
                startingPosition = position
            )
        }
    }
}
