/*
 * Handles the items that the fragment's tap streams map from adapter positions. Mode 0 logs a
 * content-view event twice, through fragment.trackEvent and through the Facebook AppEventsLogger,
 * and then opens the yacht detail screen. Mode 1 removes the favorite on the io scheduler and
 * passes the result to FavoriteActionConsumer. Any other mode does nothing.
 */
package app.favorite.presentation

import android.os.Bundle
import com.telbetro.R
import com.telbetro.detail.YachtDetailScreen
import io.reactivex.functions.Consumer

internal class YachtClickHandler(
    private val mode: Int,
    private val fragment: FavoritesFragment
) : Consumer<Any> {

  @Throws(Exception::class)
  override fun accept(selectedItem: Any) {
    when (mode) {
      0 -> {
        // The cast throws ClassCastException if the stream delivers any other type.
        val yacht = selectedItem as TimeSliderState
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties["item_category"] = "yacht"
        properties["item_name"] = yacht.name
        properties["item_id"] = yacht.id
        properties["source"] = fragment.getString(R.string.analytics_conversation_screen)

        val logger = com.facebook.appevents.AppEventsLogger.newLogger(fragment.context)
        val params = Bundle()
        params.putString("item_category", "yacht")
        params.putString("fb_content_id", yacht.id)
        params.putString("fb_content", yacht.name)
        params.putString("source", fragment.getString(R.string.analytics_conversation_screen))
        logger.logEvent("fb_mobile_content_view", params)

        fragment.trackEvent("View_Content", properties)
        // When the fragment is detached, context is null and no screen opens, but both events have
        // already been logged.
        fragment.context?.let {
          YachtDetailScreen.startYachtDetail(
            it, yacht.id, null
          )
        }
      }
      1 -> {
        val yacht = selectedItem as TimeSliderState
        val viewModel = fragment.viewModel
        // The removal subscription goes to the view model, not to the fragment's disposables.
        viewModel.addDisposable(
            viewModel.favoriteManager.removeFavorite(yacht.yachtId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(FavoriteActionConsumer(viewModel, yacht))
        )
      }
    }
  }

}
