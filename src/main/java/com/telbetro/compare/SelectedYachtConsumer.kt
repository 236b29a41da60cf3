/*
 * Acts on a yacht emitted from the compare list according to action. Action 0 removes the yacht
 * from the repository by id. Action 1 logs a content-view event to Facebook and to analytics,
 * opens the detail screen for the yacht's slug and closes the compare screen. Any other action
 * value does nothing. Both branches cast the input to ViewComparableYacht, so a null or any other
 * type throws.
 */
package com.telbetro.compare

import android.os.Bundle
import app.compare.ViewComparableYacht
import app.util.trackEvent as trackAnalyticEvent
import com.telbetro.detail.YachtDetailScreen
import com.facebook.appevents.AppEventsLogger
import io.reactivex.functions.Consumer
import java.util.HashMap
import java.util.LinkedHashMap

class SelectedYachtConsumer (
    val action: Int,
    val screen: CompareScreen
) : Consumer<Any?> {
    // action 0: remove the yacht from the comparison, 1: open the yacht detail
    override fun accept(yachtOrSlug: Any?) {
        when(action) {
            0 -> {
                val yacht = yachtOrSlug as ViewComparableYacht
                val model = screen.viewModel
                // The removal is subscribed with no handlers and registered with the view model
                // through addDisposable.
                val deletion = model.comparableYachtRepository.removeItemById(yacht.yachtId).subscribe()
                model.addDisposable(deletion)
            }
            1 -> {
                val yacht = yachtOrSlug as ViewComparableYacht
                val slugValue = yacht.slug
                // built but never sent
                HashMap<String, String>().put("yacht_id", slugValue)
                // It is declared as a HashMap but built as a LinkedHashMap, so the parameters keep
                // their insertion order.
                val eventParameters: HashMap<String, String> = LinkedHashMap()
                eventParameters["item_category"] = "yacht"
                eventParameters["item_name"] = yacht.yachtName
                eventParameters["item_id"] = yacht.slug
                eventParameters["source"] = screen.screenName
                val logger = AppEventsLogger.newLogger(screen)
                val bundle = Bundle()
                bundle.putString("item_category", "yacht")
                // fb_content_id and fb_content are Facebook's standard content parameters; here
                // they carry the slug and the name.
                bundle.putString("fb_content_id", yacht.slug)
                bundle.putString("fb_content", yacht.yachtName)
                bundle.putString("source", screen.screenName)
                logger.logEvent("fb_mobile_content_view", bundle)
                screen.trackAnalyticEvent("View_Content", eventParameters)
                // The detail screen is opened by slug with null as its third argument.
                YachtDetailScreen.startYachtDetail(screen, yacht.slug, null)
                // Finishing runs CompareScreen's overridden finish, so the screen slides down as
                // it closes.
                screen.finish()
            }
        }
    }
}
